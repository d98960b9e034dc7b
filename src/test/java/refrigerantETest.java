/*
 * Checks refrigerantE against table values and against itself: saturation pressures within 2% and
 * latent heats within 5%, the reference states, a temperature-pressure state recovered from its
 * entropy, a wet state from pressure and entropy, and saturation at the critical temperature.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The property rules the cycle rests on, against reference tables. */
class refrigerantETest {

	@Test
	void saturationPressureAndLatentHeatMatchTheTables(){
		// name, T C, P kPa, latent heat kJ/kg (0: not checked)
		Object cases[][] = {{"R134a", 0.0, 292.8, 198.6}, {"R134a", 40.0, 1016.6, 0.0},
				{"R22", 0.0, 498.0, 205.0}, {"R22", 40.0, 1533.6, 0.0}, {"R718", 40.0, 7.385, 0.0},
				{"R718", 100.0, 101.42, 2256.4}, {"R410A", 0.0, 800.0, 0.0}};
		for(Object c[] : cases){
			refrigerantE rs = new refrigerantE((String) c[0]);
			double t = (Double) c[1], p = (Double) c[2], hfg = (Double) c[3];
			double l[] = rs.property("tx", t, 0.0), v[] = rs.property("tx", t, 1.0);
			assertEquals(p, l[0], 0.02 * p, c[0] + " " + t);
			if(hfg > 0) assertEquals(hfg, v[3] - l[3], 0.05 * hfg, c[0] + " " + t);
			// px at the computed pressure must give back the starting temperature, so the psat and
			// tsat bisections have to invert each other.
			assertEquals(t, rs.property("px", l[0], 1.0)[1], 1e-6);
		}
	}

	@Test
	void referenceStates(){
		double r22[] = new refrigerantE("R22").property("tx", 0.0, 0.0);
		assertEquals(200, r22[3], 1e-6);
		assertEquals(1, r22[5], 1e-9);
		double water[] = new refrigerantE("R718").property("tx", 0.01, 0.0);
		assertEquals(0, water[3], 1e-6);
		assertEquals(0, water[5], 1e-9);
	}

	@Test
	void singlePhaseAndIsentropicStates(){
		refrigerantE rs = new refrigerantE("R22");
		double vapour[] = rs.property("tp", 80.0, 1500.0);
		double back[] = rs.property("ps", 1500.0, vapour[5]);
		assertEquals(80, back[1], 1e-6);
		assertEquals(vapour[3], back[3], 1e-6);
		// At 0 C and 1000 kPa R22 is liquid, so its volume stays under 0.001 m3/kg.
		assertTrue(rs.property("tp", 0.0, 1000.0)[2] < 0.001);

		refrigerantE r124 = new refrigerantE("R124");
		// The entropy of saturated vapour at 1.2 C is expected to lie between the saturated
		// entropies at 593 kPa, so the ps result is wet: at the saturation temperature, with h
		// between liquid and vapour.
		double wet[] = r124.property("ps", 593.0, r124.property("tx", 1.2, 1.0)[5]);
		double l[] = r124.property("px", 593.0, 0.0), v[] = r124.property("px", 593.0, 1.0);
		assertEquals(v[1], wet[1], 1e-9);
		assertTrue(wet[3] > l[3] && wet[3] < v[3]);
	}

	@Test
	void saturationAtTheCriticalTemperatureIsTheCriticalPoint(){
		refrigerantE rs = new refrigerantE("R22");
		double l[] = rs.property("tx", rs.r.Tc, 0.0), v[] = rs.property("tx", rs.r.Tc, 1.0);
		assertEquals(4990, l[0], 1e-9);
		// 96.145 C is the R22 critical temperature of 369.295 K less 273.15.
		assertEquals(96.145, l[1], 1e-9);
		assertArrayEquals(l, v);
		assertEquals(-60, rs.r.rd.tmin);
	}
}
