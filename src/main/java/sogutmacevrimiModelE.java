/*
 * Adapts the cycle's label/value/unit table to a Swing table model: the constructor builds a
 * sogutmacevrimiE and takes its table, and setValues recomputes on that same object, replaces the
 * rows and notifies listeners.
 */
import javax.swing.table.AbstractTableModel;

class sogutmacevrimiModelE extends AbstractTableModel{
	Object [][] veri ;
	String [] baslik = {"Property ","Value ","Unit"};

	sogutmacevrimiE sc;
	public sogutmacevrimiModelE(String refrigerant,
			double Q_evap,
			double T_evap_satured,
			double P_drop_evaporator,
			
			double superheat,
			
			double T_cond_satured,
			double P_drop_cond,
			
			double subcooling,
			
			
			double expansion_valve_dh,
			double compressor_exit_temp,
			double mechanical_efficiency

	){
		// The constructor already computes the cycle, and toString computes it again with the same
		// inputs before building the rows.
		sc = new sogutmacevrimiE(refrigerant, Q_evap, T_evap_satured, P_drop_evaporator,
				superheat, T_cond_satured, P_drop_cond,
				subcooling, expansion_valve_dh, compressor_exit_temp,
				mechanical_efficiency);

		veri = sc.toString(refrigerant, Q_evap, T_evap_satured, P_drop_evaporator,
				superheat, T_cond_satured, P_drop_cond,
				subcooling, expansion_valve_dh, compressor_exit_temp,
				mechanical_efficiency);
	}

	public int getRowCount(){
		return veri.length;
	}

	public int getColumnCount(){
		return baslik.length;
	}
	public Object getValueAt(int satir,int sutun){
		return veri[satir][sutun];
	}
	public String getColumnName(int sutun){
		return baslik[sutun];
	}
	/**
	 * Edits change only the displayed cell; the cycle is not recomputed, and the next setValues
	 * discards them.
	 */
	public void setValueAt(Object deger,int satir,int sutun){
		veri[satir][sutun] = deger;
	}

	public void setValues(String refrigerant,
			double Q_evap,
			double T_evap_satured,
			double P_drop_evaporator,
			
			double superheat,
			
			double T_cond_satured,
			double P_drop_cond,
			
			double subcooling,
			
			
			double expansion_valve_dh,
			double compressor_exit_temp,
			double mechanical_efficiency
			){
		veri = sc.toString(refrigerant, Q_evap, T_evap_satured, P_drop_evaporator,
				superheat, T_cond_satured, P_drop_cond,
				subcooling, expansion_valve_dh, compressor_exit_temp,
				mechanical_efficiency);
		// Tells attached tables that every row may have changed, so they redraw.
		fireTableDataChanged();
	}

	public boolean isCellEditable(int satir,int sutun){
		return true;
	}
}
