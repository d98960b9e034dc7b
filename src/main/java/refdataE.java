import java.util.Arrays;

/**
 * Data row of one refrigerant for prsvE. Critical constants, molar masses and acentric factors of
 * the pure fluids are from their reference equations of state, the Cp0 polynomials from the
 * Poling-Prausnitz-O'Connell databank and kappa1 of water from Stryjek and Vera (1986). The blends
 * are pseudo-pure: published pseudo-critical points (estimates for R401A, R401B, R402B), Cp0 the
 * mole-fraction average of their components' and w fitted to 101.325 kPa at the mean of the
 * normal bubble and dew points.
 */
class refdataE {
	static final String names[] = {"R22", "R12", "R124", "R134a", "R407C", "R404A",
			"R410A", "R401B", "R401A", "R402B", "R142B", "R125", "R718"};
	// M g/mol, Tc K, Pc kPa, w, kappa1, Cp0/R = a0 + a1 T + a2 T^2 + a3 T^3 + a4 T^4 (T in K), tmin C
	static final double rows[][] = {
		{86.468, 369.295, 4990.0, 0.22082, 0, 3.164, 0.010422, 1.179e-5, -2.65e-8, 1.222e-11, -60},
		{120.913, 385.12, 4136.1, 0.17948, 0, 2.185, 0.031251, -3.724e-5, 1.93e-8, -3.23e-12, -60},
		{136.4762, 395.425, 3624.295, 0.2881, 0, 3.022, 0.035834, -1.744e-5, -1.211e-8, 9.94e-12, -60},
		{102.032, 374.21, 4059.28, 0.32684, 0, 3.064, 0.02542, 5.86e-6, -3.339e-8, 1.716e-11, -60},
		{86.204, 359.345, 4631.7, 0.3041, 0, 3.493, 0.01442, 1.918e-5, -3.976e-8, 1.785e-11, -60},
		{97.604, 345.27, 3734.8, 0.288, 0, 2.799, 0.02601, 2.923e-6, -2.913e-8, 1.532e-11, -60},
		{72.585, 344.494, 4901.2, 0.2956, 0, 3.846, 0.005157, 3.041e-5, -4.513e-8, 1.844e-11, -60},
		{92.836, 379.59, 4752, 0.2426, 0, 3.157, 0.01547, 8.783e-6, -2.684e-8, 1.29e-11, -60},
		{94.439, 381.42, 4673, 0.2451, 0, 3.154, 0.01665, 7.991e-6, -2.682e-8, 1.302e-11, -60},
		{94.709, 358.55, 4500.7, 0.2405, 0, 3.188, 0.01605, 1.016e-5, -2.986e-8, 1.436e-11, -60},
		{100.495, 410.26, 4055.0, 0.2321, 0, 2.338, 0.029791, -1.048e-5, -1.336e-8, 9.27e-12, -60},
		{120.0214, 339.173, 3617.7, 0.3052, 0, 3.146, 0.029937, -5.6e-7, -3.019e-8, 1.669e-11, -60},
		{18.015268, 647.096, 22064.0, 0.34429, -0.06635, 4.395, -0.004186, 1.405e-5, -1.564e-8, 6.32e-12, 0.01}};

	double M, Tc, Pc, w, kappa1, cp[], tmin;

	public refdataE(String name){
		double d[] = rows[Arrays.asList(names).indexOf(name)];
		M = d[0];
		Tc = d[1];
		Pc = d[2];
		w = d[3];
		kappa1 = d[4];
		cp = Arrays.copyOfRange(d, 5, 10);
		tmin = d[10];
	}
}
