/*
 * Joins x-y data sets into one JFreeChart diagram in its own window. Each addData call appends a
 * series and sets its colour, markers and dash on the shared renderer under the same index, while
 * the setters only store labels, tic counts, grid switches and the log flag. plot() reads all of
 * it when called and builds both axes from the data bounds at that moment, so every series and
 * setting must come first; each call opens a new frame.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.text.NumberFormat;

import javax.swing.JFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Diagram window drawn with JFreeChart: data sets joined in the order given, the first a plain
 * line; addData's plotType 5 adds a marker at each point, 4 draws a dashed line.
 */
class Plot {
	XYSeriesCollection data = new XYSeriesCollection();
	XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
	String plabel = "", xlabel = "", ylabel = "";
	/**
	 * Tic values are counts of intervals across the data range, not step sizes.
	 */
	int xtic, ytic, xgrid, ygrid;
	boolean ylog;

	public Plot(double x[], double y[]){
		addData(x, y, 0, 255, 0, 0);
	}

	public void addData(double x[], double y[], int plotType, int red, int green, int blue){
		int n = data.getSeriesCount();
		// The key is the series count before adding, so it equals the renderer index n; unsorted
		// keeps the points joined in the given order, and repeated x values are allowed.
		XYSeries series = new XYSeries(n, false, true);
		for(int i = 0; i < x.length; i++) series.add(x[i], y[i]);
		data.addSeries(series);
		renderer.setSeriesPaint(n, new Color(red, green, blue));
		renderer.setSeriesShapesVisible(n, plotType == 5);
		if(plotType == 4) renderer.setSeriesStroke(n, new BasicStroke(1.5f, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 10f, new float[]{6f, 6f}, 0f));
	}

	public void setYlogScaleOn(){ ylog = true; }
	public void setPlabel(String s){ plabel = s; }
	public void setXlabel(String s){ xlabel = s; }
	public void setYlabel(String s){ ylabel = s; }
	public void setXtic(int n){ xtic = n; }
	public void setYtic(int n){ ytic = n; }
	public void setXgrid(int k){ xgrid = k; }
	public void setYgrid(int k){ ygrid = k; }

	/** An axis with tic intervals across the data's range r; a log axis counts them in decades. */
	ValueAxis axis(String label, boolean log, int tic, Range r){
		// For example, x from 100 to 400 with tic 6 gives steps of 50; on a log axis, P from 100
		// to 10000 with tic 4 gives log10(100) / 4 = 0.5 decade per step.
		double unit = (log ? Math.log10(r.getUpperBound() / r.getLowerBound()) : r.getLength()) / tic;
		if(log){
			LogAxis logaxis = new LogAxis(label);
			logaxis.setTickUnit(new NumberTickUnit(unit));
			logaxis.setNumberFormatOverride(NumberFormat.getNumberInstance());
			return logaxis;
		}
		NumberAxis numberaxis = new NumberAxis(label);
		numberaxis.setAutoRangeIncludesZero(false);
		numberaxis.setTickUnit(new NumberTickUnit(unit));
		return numberaxis;
	}

	public void plot(){
		XYPlot xyplot = new XYPlot(data, axis(xlabel, false, xtic, data.getDomainBounds(false)),
				axis(ylabel, ylog, ytic, data.getRangeBounds(false)), renderer);
		xyplot.setDomainGridlinesVisible(xgrid == 1);
		xyplot.setRangeGridlinesVisible(ygrid == 1);
		JFrame frame = new JFrame(plabel);
		frame.setContentPane(new ChartPanel(new JFreeChart(plabel, JFreeChart.DEFAULT_TITLE_FONT, xyplot, false)));
		// Closing a diagram disposes only its own frame.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setSize(700, 600);
		frame.setVisible(true);
	}
}
