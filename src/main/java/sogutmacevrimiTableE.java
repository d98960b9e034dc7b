/*
 * Builds a Swing applet, also runnable as a desktop window, that collects refrigeration-cycle
 * inputs and shows results from the sogutmacevrimiModelE object held in sm. The input tab lays out
 * one label, editor and unit per parameter, with a combo box for the refrigerant. Pressing Enter
 * in a field or picking a refrigerant stores the value in a field of this class, then pushes the
 * refrigerant name and all ten numbers to sm through setValues. The output tab shows sm in a
 * JTable, so sm is also the table model, beside a fixed text area. Two buttons call plot_Ph or
 * plot_Ts on sm.sc.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Listens to its own controls: actionPerformed serves the buttons and text fields,
 * itemStateChanged serves the combo box.
 */
public class sogutmacevrimiTableE extends JApplet implements ActionListener, ItemListener {

   JTabbedPane tabPane = new JTabbedPane();
	 /**
	  * Tab titles; the first tab holds the inputs and buttons, the second the text area and table.
	  */
	 static final String say1 = "input page";
	 static final String say2 = "output page";

   /**
    * Combo box choices; the first entry matches the starting ref_name, so the shown selection and
    * the stored name agree before any event.
    */
   String s3[] = {"R22" , "R12" , "R124","R134a","R407C","R404A",
                  "R410A","R401B","R401A","R402B","R142B","R125","R718"};

   JPanel inputPanel, outputPanel, totalPanel, buttonPanel;

   /**
    * l1 holds parameter labels and l2 unit labels; index i in l1, t1 and l2 makes up row i of the
    * input grid.
    */
   JLabel l1[] = new JLabel[11];
   JLabel l2[] = new JLabel[11];
   JTextField t1[] = new JTextField[11];
   JButton b1, b2;
   JComboBox x1;
   JTextArea output;
   JScrollPane cikisPaneli, cikisPaneli1;
   JTable jt;

   sogutmacevrimiModelE sm;
   String ref_name, s;
   /**
    * Current inputs; each handler changes at most one of them and then sends the whole set to sm,
    * so every send carries the latest value of each field.
    */
   double Q_evap, Tevap, dPevap, dTevap, Tcond, dPcond,
          dTcond,dhgenlesme,mekanikverim,T_kompresor_cikti;

   Container c; Color bg;

   public void init() {

	   ref_name ="R22";

     c = getContentPane();
     c.setLayout(new FlowLayout()); 
     bg  = c.getBackground();

     // sm starts with these literal values; setArea, called later in init, hands it the field
     // defaults set below through setValues before the JTable wraps sm.
     sm = new sogutmacevrimiModelE(ref_name,10,2,0,5,40,0,5,0,60,0.95);

     // 11 rows by 3 columns, one row per label, editor and unit; row 0 holds the combo box where
     // the other rows hold a text field.
     inputPanel  = new JPanel(); inputPanel.setLayout( new GridLayout(11, 3) );
     outputPanel = new JPanel(); outputPanel.setLayout( new BorderLayout() );
		 totalPanel  = new JPanel(); totalPanel.setLayout( new BorderLayout() );

     l1[0]= new JLabel("refrigerant name");
	 
     l1[1]= new JLabel("Q evaporator nergy requirement");
     l1[2]= new JLabel("T evaporator saturation temperature");
     l1[3]= new JLabel("dP Evaporator basınç düşümü   ");
     l1[4]= new JLabel("dT Evaporator kızgınlık degreesi");
     l1[5]= new JLabel("T Condenser saturation temperature");
     l1[6]= new JLabel("dP Condenser pressure drop      ");
     l1[7]= new JLabel("dT Condenser subcooling rate    ");
     l1[8]= new JLabel("Expansion valve enthapy change");
     l1[9]= new JLabel("Compressor exit temperature  ");
     l1[10]= new JLabel("Compressor mechanical efficiency    ");

     l2[0]= new JLabel("  ");
     l2[1]= new JLabel("kW");
     l2[2]= new JLabel("degree C");
     l2[3]= new JLabel("kPa");
     l2[4]= new JLabel("degree  C");
     l2[5]= new JLabel("degree C");
     l2[6]= new JLabel("kPa");
     l2[7]= new JLabel("degree C");
     l2[8]= new JLabel("kJ/kg");
     l2[9]= new JLabel("degree C ");
     l2[10]= new JLabel(" ");

     b1 = new JButton( "P - h Pressure - Enthalpy diagram" );
     b2 = new JButton( "T - s Temperature - Entropy diagram" );

     Q_evap  = 10.;
     Tevap   =  2.;
     dPevap  =  5.;
     dTevap  =  2.;
     Tcond   = 40.;
     dPcond  =  5.;
     dTcond  =  2.;
     dhgenlesme= 2.;
     T_kompresor_cikti=  70.;
     mekanikverim =  0.95;
	 x1           = new JComboBox(s3);
 		 
     t1[0]= new JTextField("" + sm.sc.s);
     t1[1]= new JTextField("" + Q_evap );
     t1[2]= new JTextField("" + Tevap);
     t1[3]= new JTextField("" + dPevap);
     t1[4]= new JTextField("" + dTevap);
     t1[5]= new JTextField("" + Tcond);
     t1[6]= new JTextField("" + dPcond);
     t1[7]= new JTextField("" + dTcond);
     t1[8]= new JTextField("" + dhgenlesme);
     t1[9]= new JTextField("" + T_kompresor_cikti);
     t1[10]= new JTextField("" + mekanikverim);

     inputPanel.add(l1[0]); inputPanel.add(x1); inputPanel.add(l2[0]);
     inputPanel.add(l1[1]); inputPanel.add(t1[1]); inputPanel.add(l2[1]);
     inputPanel.add(l1[2]); inputPanel.add(t1[2]); inputPanel.add(l2[2]); 
     inputPanel.add(l1[3]); inputPanel.add(t1[3]); inputPanel.add(l2[3]);
     inputPanel.add(l1[4]); inputPanel.add(t1[4]); inputPanel.add(l2[4]);
     inputPanel.add(l1[5]); inputPanel.add(t1[5]); inputPanel.add(l2[5]);
     inputPanel.add(l1[6]); inputPanel.add(t1[6]); inputPanel.add(l2[6]);
     inputPanel.add(l1[7]); inputPanel.add(t1[7]); inputPanel.add(l2[7]);
     inputPanel.add(l1[8]); inputPanel.add(t1[8]); inputPanel.add(l2[8]);
     inputPanel.add(l1[9]); inputPanel.add(t1[9]); inputPanel.add(l2[9]);
     inputPanel.add(l1[10]); inputPanel.add(t1[10]); inputPanel.add(l2[10]);
									
     // bg is the content pane's own background, so the controls blend into it.
     x1.setBackground(bg); t1[1].setBackground(bg); 
			t1[2].setBackground(bg); t1[3].setBackground(bg); t1[4].setBackground(bg);
			t1[5].setBackground(bg); t1[6].setBackground(bg); t1[7].setBackground(bg);
			t1[8].setBackground(bg); t1[9].setBackground(bg); t1[10].setBackground(bg);
 
     l1[0].setBackground(bg); l1[1].setBackground(bg); 
			l1[2].setBackground(bg); l1[3].setBackground(bg); l1[4].setBackground(bg);
			l1[5].setBackground(bg); l1[6].setBackground(bg); l1[7].setBackground(bg);
			l1[8].setBackground(bg); l1[9].setBackground(bg); l1[10].setBackground(bg);

     l2[0].setBackground(bg); l2[1].setBackground(bg);
			l2[2].setBackground(bg); l2[3].setBackground(bg); l2[4].setBackground(bg);
			l2[5].setBackground(bg); l2[6].setBackground(bg); l2[7].setBackground(bg);
			l2[8].setBackground(bg); l2[9].setBackground(bg);l2[10].setBackground(bg);

     x1.setFont( l1[0].getFont() );
     t1[1].setFont( l1[0].getFont() ); t1[2].setFont( l1[0].getFont() );
     t1[3].setFont( l1[0].getFont() ); t1[4].setFont( l1[0].getFont() );
     t1[5].setFont( l1[0].getFont() ); t1[6].setFont( l1[0].getFont() );
		 t1[7].setFont( l1[0].getFont() ); t1[8].setFont( l1[0].getFont() );
		 t1[9].setFont( l1[0].getFont() ); t1[10].setFont( l1[0].getFont() );

     // A text field fires its ActionEvent only on Enter; typing without Enter changes nothing
     // stored until then.
     x1.addItemListener(this);  
		 t1[1].addActionListener(this); t1[2].addActionListener(this);
		 t1[3].addActionListener(this); t1[4].addActionListener(this);
		 t1[5].addActionListener(this); t1[6].addActionListener(this);
		 t1[7].addActionListener(this); t1[8].addActionListener(this);
		 t1[9].addActionListener(this); t1[10].addActionListener(this);
     b1.addActionListener(this); b2.addActionListener(this);

     output = new JTextArea();

     // Runs before new JTable(sm), so the model already holds the field values when the table
     // first reads it.
     setArea();
     // JTable takes a TableModel here, so sm serves as the model and the table's cells come from
     // it.
     jt = new JTable(sm);

			jt.setBackground(bg);
     jt.setFont( l1[0].getFont());
			cikisPaneli = new JScrollPane(jt);
     output.setFont( l1[0].getFont() );
     output.setForeground( l1[0].getForeground() );

			outputPanel.add(output, "North");
			outputPanel.add(cikisPaneli,"South");

			totalPanel.add(inputPanel, "North" );
			buttonPanel = new JPanel();
			// buttonPanel keeps a JPanel's default FlowLayout, which ignores the "North" and
			// "South" hints, so the buttons sit side by side.
			buttonPanel.add(b1, "North"); buttonPanel.add(b2, "South");
			totalPanel.add(buttonPanel, "Center" );

			tabPane.addTab(say1, totalPanel);
			tabPane.addTab( say2, outputPanel);

			c.add(tabPane);

  } // init  sonu

  /**
   * Besides resetting the text area, pushes the current field values to sm, so callers reach sm
   * through it even without their own setValues call.
   */
  public void setArea() {
   String s  =  "";
   s  =  s +  "Dr. Jane Doe, \n";
   s  =  s +  "Example University, Faculty of Engineering\n"; 
   s  =  s +  "phone : 00(000)0000000 -0000\n"; 
   s  =  s +  "email : jane.doe@university.example\n"; 

   output.setText( s );
    sm.setValues(ref_name, Q_evap, Tevap,
                       dPevap, dTevap, Tcond,
                       dPcond, dTcond,dhgenlesme,T_kompresor_cikti,mekanikverim); 
   output.setBackground( c.getBackground() );

  }

  /**
   * Swing fires this for both the deselected and the newly selected item; each call reads the
   * current selection, so both leave sm with the same refrigerant.
   */
  public void itemStateChanged(ItemEvent e) {

       ref_name = (String)x1.getSelectedItem();

       sm.setValues(ref_name, Q_evap, Tevap,
                       dPevap, dTevap, Tcond,
                       dPcond, dTcond,dhgenlesme,T_kompresor_cikti,mekanikverim); 

       setArea();
       repaint();
  }

  /**
   * Serves both buttons and every text field; after the branch matching the source, every path
   * except a parse failure goes on to clamp the efficiency and resend all values to sm, a button
   * press included.
   */
  public void actionPerformed(ActionEvent e) {

    try {
    if( e.getSource() == b1 ) {

       ref_name = (String)x1.getSelectedItem();

       // The plot uses whatever sm.sc already holds; the ref_name read just above reaches sm only
       // in the setValues call after the try.
       sm.sc.plot_Ph();

    } else if ( e.getSource() == b2 ) {

       ref_name = (String)x1.getSelectedItem();

       sm.sc.plot_Ts();

    } else if ( e.getSource() == t1[1] ) {

       // Empty or non-numeric text throws NumberFormatException, which leaves the earlier value in
       // place; the catch below tells the user and skips the clamp and recompute.
       Q_evap  = Double.parseDouble( t1[1].getText() );

    } else if( e.getSource() == t1[2]) {

       Tevap  = Double.parseDouble( t1[2].getText() );

    } else if( e.getSource() == t1[3]) {

       dPevap  = Double.parseDouble( t1[3].getText() );

    } else if( e.getSource() == t1[4]) {

       dTevap  = Double.parseDouble( t1[4].getText() );

    } else if( e.getSource() == t1[5]) {

       Tcond  = Double.parseDouble( t1[5].getText() );

    } else if( e.getSource() == t1[6]) {

       dPcond  = Double.parseDouble( t1[6].getText() );

    } else if( e.getSource() == t1[7]) {

       dTcond  = Double.parseDouble( t1[7].getText() );

    } else if( e.getSource() == t1[8]) {

       dhgenlesme  = Double.parseDouble( t1[8].getText() );

    } else if( e.getSource() == t1[9]) {

       T_kompresor_cikti  = Double.parseDouble( t1[9].getText() );

    } else if( e.getSource() == t1[10]) {

       mekanikverim  = Double.parseDouble( t1[10].getText() );
    }
    } catch (NumberFormatException ex) {
       // Only the text-field branches parse, so the source here is always a JTextField and the
       // cast holds.
       JOptionPane.showMessageDialog(this, "\"" + ((JTextField) e.getSource()).getText()
             + "\" is not a number; the earlier value is kept.", "input error", JOptionPane.ERROR_MESSAGE);
       return;
    }

    // keep the mechanical efficiency within 0.5 .. 1.0
    if (mekanikverim>1.) {

      // Entering 1.2 stores 1.0 and rewrites the field, so the screen matches the stored value.
      mekanikverim=1.;
      t1[10].setText(""+mekanikverim);
    }//if

    // Likewise 0.3 becomes 0.5; both checks run on every event that gets this far, not only on
    // edits to t1[10].
    if (mekanikverim<0.5) {
       mekanikverim=0.5;
       t1[10].setText(""+mekanikverim);
    }//if

    // Sends ref_name and all ten numbers in one call, so sm never receives a lone changed value.
    sm.setValues(ref_name, Q_evap, Tevap,
                       dPevap, dTevap, Tcond,
                       dPcond, dTcond,dhgenlesme,T_kompresor_cikti,mekanikverim); 

    setArea();
    repaint();

  } // actionPerformed

	 /**
	  * Runs the applet without a browser: it is placed in a JFrame and init is called by hand,
	  * since no applet container is there to call it.
	  */
	 public static void main(String[] args) {

  		JFrame frame = new JFrame("Standart Refrigeration Cycle");
    	frame.addWindowListener(new WindowAdapter() {
        		// Closing the window ends the whole JVM.
        		public void windowClosing(WindowEvent e) {System.exit(0);}
    	});

     JApplet applet = new sogutmacevrimiTableE();
	    frame.getContentPane().add("Center", applet);
     applet.init();
     frame.pack();
     // setSize after pack replaces the packed size with a fixed 800 by 800 window.
     frame.setSize(new Dimension(800, 800));
     frame.setVisible(true);

	 } //end main

}//class sogutmacevrimiTableE
