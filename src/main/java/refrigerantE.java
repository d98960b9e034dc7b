/**
 * Refrigerant properties from the PRSV equation of state r (prsvE) with its data row r.rd
 * (refdataE). Blends are taken as pseudo-pure fluids, with no glide.
 */
class refrigerantE {
	prsvE r;

	public refrigerantE(String refrigerant){
		r = new prsvE(new refdataE(refrigerant));
		// Reference state: saturated liquid at 0 C has h 200 kJ/kg and s 1 kJ/kgK (IIR), except
		// water, whose saturated liquid at 0.01 C has h 0 and s 0 (steam tables).
		boolean su = refrigerant.equals("R718");
		double props[] = property("tx", su ? 0.01 : 0.0, 0.0);
		r.h0 = (su ? 0 : 200) - props[3];
		r.s0 = (su ? 0 : 1) - props[5];
	}

	/**
	 * Returns {P kPa, T degree C, v m3/kg, h kJ/kg, u kJ/kg, s kJ/kgK}. kind "tx": temperature and
	 * quality x; "px": pressure and x; "tp": temperature and pressure, single phase; "ps":
	 * pressure and entropy, wet where s lies between the saturated entropies, else superheated.
	 * Saturation at or above the critical point gives the critical point.
	 */
	public double[] property(String kind, double a, double b){
		double T = a + 273.15;
		if(kind.equals("tp")){
			double z[] = r.Z(T, b);
			return r.state(T, b, r.low(T, b) ? z[1] : z[0]);
		}
		if(kind.equals("ps")){
			double l[] = property("px", a, 0.0), v[] = property("px", a, 1.0);
			if(l[5] <= b && b <= v[5]) return property("px", a, (b - l[5]) / (v[5] - l[5]));
			double lo = v[1], hi = v[1] + 500;
			for(int i = 0; i < 60; i++){
				double m = (lo + hi) / 2;
				if(property("tp", m, a)[5] > b) hi = m; else lo = m;
			}
			return property("tp", lo, a);
		}
		double P = a;
		if(kind.equals("tx") ? T >= r.rd.Tc : P >= r.rd.Pc){
			T = r.rd.Tc;
			P = r.rd.Pc;
		}else if(kind.equals("tx")) P = r.psat(T);
		else T = r.tsat(P);
		double z[] = r.Z(T, P), l[] = r.state(T, P, z[0]), v[] = r.state(T, P, z[1]);
		for(int i = 0; i < 6; i++) l[i] += b * (v[i] - l[i]);
		return l;
	}
}
