/**
 * Peng-Robinson equation of state in its Stryjek-Vera form (PRSV) for one fluid, per kg: R in
 * kJ/kgK, T in K, P in kPa, v in m3/kg. Tc is in degree C, as the plots read it; h0 and s0 shift h
 * and s to the reference state that refrigerantE sets.
 */
class prsvE {
	refdataE rd;
	double R, Tc, b, h0, s0;

	public prsvE(refdataE rd){
		this.rd = rd;
		R = 8.314462618 / rd.M;
		Tc = rd.Tc - 273.15;
		b = 0.077796 * R * rd.Tc / rd.Pc;
	}

	double a(double T){
		double Tr = T / rd.Tc, w = rd.w;
		double kappa = 0.378893 + 1.4897153*w - 0.17131848*w*w + 0.0196554*w*w*w
				+ rd.kappa1 * (1 + Math.sqrt(Tr)) * (0.7 - Tr);
		double alpha = 1 + kappa * (1 - Math.sqrt(Tr));
		return 0.457235 * R*R * rd.Tc*rd.Tc / rd.Pc * alpha*alpha;
	}

	/**
	 * Compressibility factors at T, P: {liquid, vapour}, the smallest and largest real roots of
	 * the cubic above B; both the same where there is one.
	 */
	double[] Z(double T, double P){
		double A = a(T) * P / (R*T*R*T), B = b * P / (R*T);
		double c2 = B - 1, c1 = A - 3*B*B - 2*B, c0 = B*B + B*B*B - A*B;
		double p = c1 - c2*c2/3, q = 2*c2*c2*c2/27 - c2*c1/3 + c0;
		double d = q*q/4 + p*p*p/27;
		if(d > 0){
			double z = Math.cbrt(-q/2 + Math.sqrt(d)) + Math.cbrt(-q/2 - Math.sqrt(d)) - c2/3;
			return new double[]{z, z};
		}
		double m = 2 * Math.sqrt(-p/3);
		double f = Math.acos(Math.max(-1, Math.min(1, 3*q / (p*m)))) / 3;
		double zl = m * Math.cos(f + 2*Math.PI/3) - c2/3, zv = m * Math.cos(f) - c2/3;
		return new double[]{zl > B ? zl : zv, zv};
	}

	/**
	 * {P kPa, T degree C, v, h, u, s} at T, P on the root z: ideal gas plus departure functions.
	 */
	double[] state(double T, double P, double z){
		double B = b * P / (R*T), r2 = Math.sqrt(2), c[] = rd.cp;
		double L = Math.log((z + (1 + r2)*B) / (z + (1 - r2)*B)) / (2*r2*b);
		double da = (a(T + 0.01) - a(T - 0.01)) / 0.02;
		double h = R*T * (c[0] + T*(c[1]/2 + T*(c[2]/3 + T*(c[3]/4 + T*c[4]/5))))
				+ R*T*(z - 1) + (T*da - a(T)) * L + h0;
		double s = R * (c[0]*Math.log(T) + T*(c[1] + T*(c[2]/2 + T*(c[3]/3 + T*c[4]/4))) - Math.log(P))
				+ R * Math.log(z - B) + da * L + s0;
		double v = z * R * T / P;
		return new double[]{P, T - 273.15, v, h, h - P*v, s};
	}

	/**
	 * True where P lies below the saturation pressure at T: the liquid's Gibbs energy is the
	 * higher, or the one root is on the vapour side of the cubic's inflection.
	 */
	boolean low(double T, double P){
		double z[] = Z(T, P);
		if(z[0] == z[1]) return z[0] > (1 - b * P / (R*T)) / 3;
		double l[] = state(T, P, z[0]), v[] = state(T, P, z[1]);
		return l[3] - T*l[5] > v[3] - T*v[5];
	}

	/** Saturation pressure at T below Tc, by bisection on ln P. */
	double psat(double T){
		double lo = Math.log(rd.Pc * 1e-6), hi = Math.log(rd.Pc);
		for(int i = 0; i < 60; i++){
			double m = (lo + hi) / 2;
			if(low(T, Math.exp(m))) lo = m; else hi = m;
		}
		return Math.exp(lo);
	}

	/** Saturation temperature at P below Pc, by bisection on T. */
	double tsat(double P){
		double lo = rd.Tc / 3, hi = rd.Tc;
		for(int i = 0; i < 60; i++){
			double m = (lo + hi) / 2;
			if(low(m, P)) hi = m; else lo = m;
		}
		return hi;
	}
}
