/*
 * Drives the Swing window the way a user would: main opens it, the frame is found by its title,
 * results are read as numbers from column 1 of the output table, and fields are filled and then
 * fired as if Enter were pressed. After each test every window is disposed, so the next start
 * finds only its own frame.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.LogAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.general.DatasetUtils;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The window's jobs, run through main as a user starts it (needs a display: xvfb-run). */
class sogutmacevrimiTableETest {
	JFrame frame;
	sogutmacevrimiTableE app;

	@BeforeEach
	void start(){
		sogutmacevrimiTableE.main(new String[0]);
		frame = (JFrame) find("Standart Refrigeration Cycle");
		app = (sogutmacevrimiTableE) frame.getContentPane().getComponent(0);
	}

	@AfterEach
	void close(){
		for(Window w : Window.getWindows()) w.dispose();
	}

	static Frame find(String title){
		// Frame.getFrames still lists frames disposed by earlier tests; isDisplayable leaves them
		// out.
		for(Frame f : Frame.getFrames()) if(f.isDisplayable() && f.getTitle().equals(title)) return f;
		return null;
	}

	double value(int row){
		return Double.parseDouble((String) app.jt.getValueAt(row, 1));
	}

	void enter(int field, String text){
		app.t1[field].setText(text);
		// Fires the field's action listeners as Enter would, with no key event.
		app.t1[field].postActionEvent();
	}

	@Test
	void startShowsTheR22ResultsOfTheDefaultFields() throws InterruptedException {
		// Under Xvfb the packed width can show for a moment before the set 800 arrives.
		for(int i = 0; i < 40 && frame.getWidth() != 800; i++) Thread.sleep(50);
		assertEquals(800, frame.getWidth());
		assertEquals("input page", app.tabPane.getTitleAt(0));
		assertEquals("output page", app.tabPane.getTitleAt(1));
		assertEquals(30, app.jt.getRowCount());
		assertEquals("evaporator exit P1             :", app.jt.getValueAt(7, 0));
		assertEquals(525, value(7), 5);
		assertTrue(value(4) > 3 && value(4) < 6);
	}

	@Test
	void enterInAFieldRecomputesAndABadOneKeepsTheEarlierValue() throws Exception {
		double p1 = value(7), cop = value(4);
		enter(2, "-10");
		assertTrue(value(7) < p1 - 100);
		assertTrue(value(4) < cop);
		double p1cold = value(7);
		// The bad entry runs later on the event thread, leaving the test thread free to poll for
		// the error dialog for up to 100 x 50 ms = 5 s.
		SwingUtilities.invokeLater(() -> enter(2, ""));
		JDialog error = null;
		for(int i = 0; error == null && i < 100; i++){
			Thread.sleep(50);
			for(Window w : Window.getWindows()) if(w instanceof JDialog && w.isShowing()) error = (JDialog) w;
		}
		assertEquals("input error", error.getTitle());
		error.dispose();
		// An empty task that is queued and waited for lets all pending events run before the
		// checks.
		SwingUtilities.invokeAndWait(() -> {});
		// The empty field kept Tevap at -10 and left the table unchanged.
		assertEquals(-10, app.Tevap);
		assertEquals(p1cold, value(7));
		enter(2, "2");
		assertEquals(p1, value(7));
	}

	@Test
	void eachRefrigerantOfTheListRecomputesTheCycle(){
		app.x1.setSelectedItem("R134a");
		assertEquals(310, value(7), 5);
		enter(3, "0");
		Set<Double> p1 = new HashSet<>();
		for(int i = 0; i < app.x1.getItemCount(); i++){
			app.x1.setSelectedIndex(i);
			assertTrue(value(4) > 1 && value(4) < 10, (String) app.x1.getItemAt(i));
			p1.add(value(7));
		}
		// 13 distinct P1 values mean every selection produced its own result.
		assertEquals(13, p1.size());
		assertEquals(0.706, value(7), 0.01);
	}

	@Test
	void mechanicalEfficiencyIsHeldWithinHalfAndOne(){
		double w = value(1);
		enter(10, "1.2");
		// 1.2 is clamped to 1.0 and 0.1 to 0.5; the work result scales as 0.95 over the held
		// value.
		assertEquals("1.0", app.t1[10].getText());
		assertEquals(w * 0.95, value(1), 1e-9);
		enter(10, "0.1");
		assertEquals("0.5", app.t1[10].getText());
		assertEquals(w * 0.95 / 0.5, value(1), 1e-9);
	}

	@Test
	void aResultCellEditShowsOnlyInThatCell(){
		String cop = (String) app.jt.getValueAt(4, 1);
		assertTrue(app.jt.isCellEditable(7, 1));
		app.jt.setValueAt("123", 7, 1);
		assertEquals("123", app.jt.getValueAt(7, 1));
		assertEquals(cop, app.jt.getValueAt(4, 1));
	}

	XYPlot chart(String title){
		return ((ChartPanel) ((JFrame) find(title)).getContentPane()).getChart().getXYPlot();
	}

	@Test
	void diagramButtonsOpenTheDomeTheCycleAndTheIsentropicLine(){
		app.b1.doClick();
		XYPlot ph = chart("Pressure - Enthalpy Diagram");
		// Three series: the dome, the cycle with 8 points and the isentropic line with 2; the
		// highest pressure, 4990 kPa, is R22's critical pressure, drawn on a log axis.
		assertEquals(3, ph.getDataset().getSeriesCount());
		assertEquals(8, ph.getDataset().getItemCount(1));
		assertEquals(2, ph.getDataset().getItemCount(2));
		assertEquals(4990, DatasetUtils.findMaximumRangeValue(ph.getDataset()).doubleValue(), 1e-6);
		assertTrue(ph.getRangeAxis() instanceof LogAxis);
		app.b2.doClick();
		XYPlot ts = chart("Temperature - Entropy Diagram");
		assertEquals(3, ts.getDataset().getSeriesCount());
		assertEquals(8, ts.getDataset().getItemCount(1));
		// 96.145 C is R22's critical temperature, the top of the dome.
		assertEquals(96.145, DatasetUtils.findMaximumRangeValue(ts.getDataset()).doubleValue(), 1e-6);
	}
}
