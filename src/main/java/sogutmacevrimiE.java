/**
 * Models a single-stage vapour-compression refrigeration cycle. yenidenhesapla looks up nine state
 * points through refrigerantE.property, reading the returned array as P at 0, T at 1, h at 3 and s
 * at 5, and then derives mass flow, compressor work, condenser heat and both COPs. The constructor
 * and the table overload of toString both run it, overwriting every state array and result field,
 * so the other methods reflect the inputs given last. It also fills the plot arrays in cycle
 * order, which plot_Ph and plot_Ts draw over the saturation dome.
 */
class sogutmacevrimiE {
	refrigerantE rs;
	/**
	 * Indexed by state number 0 to 8, as are P, h and s; all four are reallocated with nine slots
	 * on every recalculation.
	 */
	double T[];
	double P[];
	double h[];
	double s[];

	double COP_evap;
	double COP_cond;

	double W;
	double Q_cond;
	double Q_evap;
	double isentropic_efficiency;
	double mechanical_efficiency;
	double m;
	double props[] = new double[5];

	/**
	 * Cycle polygon in drawing order: slots 0 to 7 hold states 1, 2, 6, 7, 3, 4, 0 and 1 again, so
	 * the last point closes the loop; ZX/ZY are h and P, WX/WY are s and T.
	 */
	double ZX[] = new double[8];
	double ZY[] = new double[8];
	double WX[] = new double[8];
	double WY[] = new double[8];
	
	/**
	 * Two-point segment from state 1 to the isentropic discharge state 5, drawn as its own series.
	 */
	double ZXi[] = new double[2];
	double ZYi[] = new double[2];
	double WXi[] = new double[2];
	double WYi[] = new double[2];
	
	
	String labels[]; 

	public sogutmacevrimiE(String refrigerant,double Q_evap,
			double T_evap_satured,double P_drop_evaporator,
			double superheat,
			double T_cond_satured,double P_drop_cond,
			double subcooling,
			double expansion_valve_dh,double compressor_exit_temp,
			double mechanical_efficiency){

		yenidenhesapla(refrigerant,Q_evap, T_evap_satured, P_drop_evaporator,
				superheat, T_cond_satured, P_drop_cond,
				subcooling, expansion_valve_dh, compressor_exit_temp,
				mechanical_efficiency);
	}

	public void yenidenhesapla(String refrigerant,double Q_evap,
			double T_evap_satured,double P_drop_evaporator,
			double superheat,
			double T_cond_satured,double P_drop_cond,
			double subcooling,
			double expansion_valve_dh,double compressor_exit_temp,
			double mechanical_efficiency){

		rs = new refrigerantE(refrigerant);
		T = new double[9];
		P = new double[9];
		h = new double[9];
		s = new double[9];

		//state points: 0 1 2 3 4 5 6 7 8

		//condenser & expansion valve doyma analizi
		T[6] = T_cond_satured;
		// Saturated vapour (quality 1) at the condensing temperature gives P6, which is also the
		// discharge pressure used for states 2 and 5.
		props = rs.property("tx", T[6], 1.0);//sat vap
		h[6] = props[3];
		s[6] = props[5];
		P[6] = props[0];

		ZX[2] = h[6];
		ZY[2] = P[6];
		WX[2] = s[6];
		WY[2] = T[6];

		//P7
		P[7] = P[6] - P_drop_cond;
		// Condenser outlet is saturated liquid (quality 0) at the pressure left after the
		// condenser drop.
		props = rs.property("px",P[7],0.0);
		h[7] = props[3];
		s[7] = props[5];
		T[7] = props[1];

		ZX[3] = h[7];
		ZY[3] = P[7];
		WX[3] = s[7];
		WY[3] = T[7];

		//subcooling
		T[3] = T[7]-subcooling;
		P[3] = P[7];
		// h3 and s3 come from saturated liquid at the subcooled temperature, while P3 is kept
		// equal to P7.
		props = rs.property("tx", T[3],0.0);
		h[3] = props[3];
		s[3] = props[5];

		ZX[4] = h[3];
		ZY[4] = P[3];
		WX[4] = s[3];
		WY[4] = T[3];
		
		T[8] = T_evap_satured;
		// State 8 is saturated liquid at the evaporating temperature; it serves only as the liquid
		// end of the interpolation for state 4.
		props = rs.property("tx", T[8],0.0);
		h[8] = props[3];
		s[8] = props[5];
		P[8] = props[0];
		
		P[0] = P[8] - P_drop_evaporator; 
		// State 0 is saturated vapour at the evaporator outlet pressure, P8 minus the evaporator
		// drop.
		props = rs.property("px",P[0],1.0);
		T[0] = props[1];
		h[0] = props[3];
		s[0] = props[5];

		ZX[6] = h[0];
		ZY[6] = P[0];
		WX[6] = s[0];
		WY[6] = T[0];

		//the real process has flash effect which makes all derivates of 
		//all properties discontinued.
		//state 4 is linearly interpolated by enthalpy between
		//saturated liquid (8) and saturated vapour (0)
		h[4] = h[3] - expansion_valve_dh;
		
		// Fraction of the way from h8 to h0: h8 = 50, h0 = 250, h4 = 100 gives oran = 0.25, so s4
		// = 0.75·s8 + 0.25·s0, with P4 and T4 weighted the same way; the h4 line gives back the
		// same h4. Values outside 0 to 1 extrapolate.
		double oran =  (h[4]-h[8]) / (h[0] - h[8]);
		s[4] =  s[8] * (1-oran) + s[0] *  oran;
		h[4] =  h[8] * (1-oran) + h[0] *  oran;
		P[4] =  P[8] * (1-oran) + P[0] *  oran;
		T[4] =  T[8] * (1-oran) + T[0] *  oran;

		ZX[5] = h[4];
		ZY[5] = P[4];
		WX[5] = s[4];
		WY[5] = T[4];

		//superheat
		T[1] = T[0] + superheat;
		P[1] = P[0]; // no pressure drop assumed
		//bu durumda da superheat yok sanki
		if( superheat == 0){
			T[1] = T[0];
			h[1] = h[0];
			P[1] = P[0];
			s[1] = s[0];
		}else{//superheat varsa eger
			// Superheated vapour is looked up from temperature and pressure at P0.
			props = rs.property("tp", T[1], P[1]);
			h[1] = props[3];
			s[1] = props[5];
		}

		ZX[0] = h[1];
		ZY[0] = P[1];
		WX[0] = s[1];
		WY[0] = T[1];
		
		ZXi[0] = h[1];
		ZYi[0] = P[1];
		WXi[0] = s[1];
		WYi[0] = T[1];
		
		// Repeating state 1 in the last slot closes the plotted cycle.
		ZX[7] = h[1];
		ZY[7] = P[1];
		WX[7] = s[1];
		WY[7] = T[1];

		//compressor exit conditions
		T[2] = compressor_exit_temp;
		// Discharge is at P6, the saturated pressure before the condenser drop, not at P7.
		P[2] = P[6];
		props = rs.property("tp", T[2],P[2]);
		h[2] = props[3];
		s[2] = props[5];
		
		//isentropic point of [2] 
		P[2] = P[6];
		// Isentropic discharge at the same pressure with entropy s1; the result is stored as state
		// 5.
		props = rs.property("ps",P[2],s[1]);// s2' = s1
		h[5] = props[3];
		s[5] = props[5]; 
		T[5] = props[1];
		P[5] = P[2];
		
		// Ideal over actual enthalpy rise: h1 = 400, h5 = 430 and h2 = 440 give 30/40 = 0.75.
		isentropic_efficiency = (h[5] - h[1]) / (h[2] - h[1]);

		// A value above 1 means the given T2 lies below the isentropic temperature. State 2 is
		// then replaced by state 5, including P5, which equals P6.
		if(isentropic_efficiency> 1.0){
			isentropic_efficiency =1.0;
			h[2] = h[5];
			s[2] = s[5];
			T[2] = T[5];
			P[2] = P[5];
			System.out.println("ERROR wrong temperature value is given isentropic point is wrong! it is adjusted to isentropic values: ");
		}	
		//sequence is very important for the grapshic functions
		ZX[1] = h[2];
		ZY[1] = P[2];
		WX[1] = s[2];
		WY[1] = T[2];
		
		ZXi[1] = h[5];
		ZYi[1] = P[5];
		WXi[1] = s[5];
		WYi[1] = T[5];

		//results
		m = Q_evap / (h[1] - h[4]); 
		Q_cond = m * (h[2] - h[3]);
		// Shaft work is the fluid work divided by mechanical efficiency, so both COPs fall as that
		// efficiency drops.
		W = m * (h[2] - h[1])/mechanical_efficiency;
		this.mechanical_efficiency = mechanical_efficiency;
		
		this.Q_evap = Q_evap;
		COP_evap = Q_evap / W;
		COP_cond = Q_cond / W;
	}

	/**
	 * Draws the saturation dome by walking the liquid line up from the refrigerant's tmin in
	 * 2-degree steps to the critical point, then the vapour line back down, and overlays the cycle
	 * and the isentropic segment on a log pressure axis.
	 */
	public void plot_Ph(){
		double TC = rs.r.Tc;
		int i=0;
		// Fixed-size buffers; the point count depends on the span from tmin to Tc, and only the
		// first i entries are copied into the plotted arrays.
		double xss[] = new double[800];
		double yss[] = new double[800];

		double tmin = rs.r.rd.tmin;
		for(double t = tmin; t <= TC-2.0; t=t+2.0){
			props = rs.property("tx",t, 0.0);
			xss[i] = props[3];
			yss[i] = props[0];
			i++;
		}
		props = rs.property("tx",TC, 0.0);
		xss[i] = props[3];
		yss[i] = props[0];
		i++;
		for(double t = TC; t >= tmin; t=t-2.0){
			props = rs.property("tx",t, 1.0);
			xss[i] = props[3];
			yss[i] = props[0];
			i++;
		}
		props = rs.property("tx",TC, 1.0);
		xss[i] = props[3];
		yss[i] = props[0];

		double xs[] = new double[i];
		double ys[] = new double[i];
		for(int t=0;t<i;t++){
			xs[t] = xss[t];
			ys[t] = yss[t];
		}

		Plot plot = new Plot(xs,ys);
		plot.addData(ZX, ZY, 5, 0, 0, 255);
		plot.addData(ZXi, ZYi, 4, 0, 0, 0);
		plot.setYlogScaleOn();
		plot.setPlabel("Pressure - Enthalpy Diagram");
		plot.setXlabel("Enthalpy h KJ/kg");
		plot.setYlabel("Pressure P kPa");
		plot.setXtic(10);
		plot.setYtic(10);
		plot.setXgrid(1);
		plot.setYgrid(1);
		plot.plot();
	}
	/**
	 * Same dome walk as plot_Ph, but it reads s and T and keeps a linear temperature axis.
	 */
	public void plot_Ts(){
		double TC = rs.r.Tc;
		int i=0;
		double xss[] = new double[800];
		double yss[] = new double[800];

		double tmin = rs.r.rd.tmin;
		for(double t = tmin; t <= TC-2.0; t=t+2.0){
			props = rs.property("tx",t, 0.0);
			xss[i] = props[5];
			yss[i] = props[1];
			i++;
		}
		props = rs.property("tx",TC, 0.0);
		xss[i] = props[5];
		yss[i] = props[1];
		i++;
		for(double t = TC; t >= tmin; t=t-2.0){
			props = rs.property("tx",t, 1.0);
			xss[i] = props[5];
			yss[i] = props[1];
			i++;
		}
		props = rs.property("tx",TC, 1.0);
		xss[i] = props[5];
		yss[i] = props[1];


		double xs[] = new double[i];
		double ys[] = new double[i];
		for(int t=0;t<i;t++){
			xs[t] = xss[t];
			ys[t] = yss[t];
		}

		Plot plot = new Plot(xs,ys);
		plot.addData(WX, WY, 5, 0, 0, 255);
		plot.addData(WXi, WYi, 4, 0, 0, 255);
		plot.setPlabel("Temperature - Entropy Diagram");
		plot.setXlabel("Entropy s KJ/kgK");
		plot.setYlabel("Temperature T degree C");
		plot.setXtic(10);
		plot.setYtic(10);
		plot.setXgrid(1);
		plot.setYgrid(1);
		plot.plot();
	}
	/**
	 * Slots 0 to 5 are m, W, Q_evap, Q_cond, COP_evap and COP_cond, then T, P, h triples for
	 * states 1 to 4 fill slots 6 to 17; it only reads fields, so it reflects the last
	 * recalculation.
	 */
	public double[] cikti(){
		double[] o = new double[18];
		o[0] = m;
		o[1] = W;
		o[2] = Q_evap;
		o[3] = Q_cond;
		o[4] = COP_evap;
		o[5] = COP_cond;
		
		o[6] = T[1];
		o[7] = P[1];
		o[8] = h[1];
		o[9] = T[2];
		o[10] = P[2];
		o[11] = h[2];
		o[12] = T[3];
		o[13] = P[3];
		o[14] = h[3];
		o[15] = T[4];
		o[16] = P[4];
		o[17] = h[4];
		
		
		return o;
	}
	
	/**
	 * This re-runs the whole cycle with the given inputs before filling a 30x3 table of label,
	 * value and unit. Row 2 shows the given Q_evap.
	 */
	public String[][] toString(String refrigerant,double Q_evap,
			double T_evap_satured,double P_drop_evaporator,
			double superheat,
			double T_cond_satured,double P_drop_cond,
			double subcooling,
			double expansion_valve_dh,double compressor_exit_temp,
			double mechanical_efficiency){
		
		yenidenhesapla(refrigerant,Q_evap, T_evap_satured, P_drop_evaporator,
				superheat, T_cond_satured, P_drop_cond,
				subcooling, expansion_valve_dh, compressor_exit_temp,
				mechanical_efficiency);
		
		// Rows 0 to 5 are results, 6 to 17 states 1 to 4, 18 to 20 state 5, 21 to 23 state 6, 24
		// to 26 state 7 and 27 to 29 state 0; column 1 holds the value and column 2 the unit.
		String ss[][] = new String[30][3];
		ss[0][0] = "m :";
		ss[1][0] = "W compressor    :";
		ss[2][0] = "Q evaporation   :";
		ss[3][0] = "Q condensation   :";
		ss[4][0] = "COP evaporation :";
		ss[5][0] = "COP condensation    :";
		
		ss[6][0] = "evaporator exit T1             :";
		ss[7][0] = "evaporator exit P1             :";
		ss[8][0] = "evaporator exit h1             :";
		
		ss[9][0] = "compressor exit T2             :";
		ss[10][0] = "compressor exit P2             :";
		ss[11][0] = "compressor exit h2             :";
		
		ss[12][0] = "condenser exit T3             :";
		ss[13][0] = "condenser exit P3             :";
		ss[14][0] = "condenser exit h3             :";
		
		ss[15][0] = "expansion valve exit T4             :";
		ss[16][0] = "expansion valve exit P4             :";
		ss[17][0] = "expansion valve exit h4             :";
		
		ss[18][0] = "isentropic compressor exit T5 :";
		ss[19][0] = "isentropic compressor exit P5 :";
		ss[20][0] = "isentropic compressor exit h5 :";
		
		ss[21][0] = "condenser doyma buhar x=1 T6 :";
		ss[22][0] = "condenser doyma buhar x=1 P6 :";
		ss[23][0] = "condenser doyma buhar x=1 h6 :";
		
		ss[24][0] = "condenser doyma s\u0131v\u0131 x=0 T7 :";
		ss[25][0] = "condenser doyma s\u0131v\u0131 x=0 P7 :";
		ss[26][0] = "condenser doyma s\u0131v\u0131 x=0 h7 :";
		
		ss[27][0] = "evaporator doyma buhar x=1 T0 :";
		ss[28][0] = "evaporator doyma buhar x=1 P0 :";
		ss[29][0] = "evaporator doyma buhar x=1 h0 :";
		
		ss[0][2] = "kg/s";
		ss[1][2] = "kW  ";
		ss[2][2] = "kW  ";
		ss[3][2] = "kW  ";
		ss[4][2] = "    ";
		ss[5][2] = "    ";
		ss[6][2] = "degree C";
		ss[7][2] = "kPa     ";
		ss[8][2] = "kJ/kg";
		ss[9][2] = "degree C";
		ss[10][2] = "kPa     ";
		ss[11][2] = "kJ/kg";
		ss[12][2] = "degree C";
		ss[13][2] = "kPa     ";
		ss[14][2] = "kJ/kg";
		ss[15][2] = "degree C";
		ss[16][2] = "kPa     ";
		ss[17][2] = "kJ/kg";
		ss[18][2] = "degree C";
		ss[19][2] = "kPa     ";
		ss[20][2] = "kJ/kg";
		ss[21][2] = "degree C";
		ss[22][2] = "kPa     ";
		ss[23][2] = "kJ/kg";
		ss[24][2] = "degree C";
		ss[25][2] = "kPa     ";
		ss[26][2] = "kJ/kg";
		ss[27][2] = "degree C";
		ss[28][2] = "kPa     ";
		ss[29][2] = "kJ/kg";
		
		
		// Values are converted by string concatenation, so they keep full double precision with no
		// rounding.
		ss[0][1] = "" + m;
		ss[1][1] = "" + W;
		ss[2][1] = "" + Q_evap;
		ss[3][1] = "" + Q_cond;
		ss[4][1] = "" + COP_evap;
		ss[5][1] = "" + COP_cond;
		
		ss[6][1] = "" + T[1];
		ss[7][1] = "" + P[1];
		ss[8][1] = "" + h[1];
		ss[9][1] = "" + T[2];
		ss[10][1] = "" + P[2];
		ss[11][1] = "" + h[2];
		ss[12][1] = "" + T[3];
		ss[13][1] = "" + P[3];
		ss[14][1] = "" + h[3];
		ss[15][1] = "" + T[4];
		ss[16][1] = "" + P[4];
		ss[17][1] = "" + h[4];
		
		ss[18][1] = "" + T[5];
		ss[19][1] = "" + P[5];
		ss[20][1] = "" + h[5];
		
		ss[21][1] = "" + T[6];
		ss[22][1] = "" + P[6];
		ss[23][1] = "" + h[6];
		ss[24][1] = "" + T[7];
		ss[25][1] = "" + P[7];
		ss[26][1] = "" + h[7];
		
		ss[27][1] = "" + T[0];
		ss[28][1] = "" + P[0];
		ss[29][1] = "" + h[0];
		
		return ss;
	}
}
