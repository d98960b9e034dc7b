/*
 * Runs sogutmacevrimiE as a plain call with R22 and checks the 18 values from cikti, the 30-row
 * table from toString and the handling of a rejected exit temperature.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** The cycle as a library call. */
class sogutmacevrimiETest {

	@Test
	void ciktiReturnsTheResultsAndToStringTheTable(){
		sogutmacevrimiE c = new sogutmacevrimiE("R22", 10, 2, 5, 2, 40, 5, 2, 2, 70, 0.95);
		double o[] = c.cikti();
		assertEquals(18, o.length);
		assertEquals(10, o[2]);
		assertEquals(10, o[0] * (o[8] - o[17]), 1e-9);
		assertEquals(o[2] / o[1], o[4], 1e-12);
		assertEquals(c.P[6], o[10]);
		assertTrue(c.isentropic_efficiency > 0.5 && c.isentropic_efficiency < 1);
		String t[][] = c.toString("R22", 10, 2, 5, 2, 40, 5, 2, 2, 70, 0.95);
		assertEquals(30, t.length);
		assertEquals(3, t[29].length);
		assertEquals("10.0", t[2][1]);
	}

	@Test
	void anExitTemperatureBelowTheIsentropicOneIsReportedAndReplacedByState5(){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// System.out is redirected to catch the constructor's message and is restored in finally,
		// even if the constructor throws.
		System.setOut(new PrintStream(out));
		sogutmacevrimiE c;
		try{
			c = new sogutmacevrimiE("R22", 10, 2, 5, 2, 40, 5, 2, 2, 50, 0.95);
		}finally{
			System.setOut(old);
		}
		assertTrue(out.toString().startsWith("ERROR wrong temperature value"));
		assertEquals(1.0, c.isentropic_efficiency);
		assertEquals(c.P[6], c.P[5]);
		// A rejected value sets the efficiency to 1 and makes state 5 a copy of state 2's
		// temperature, pressure, enthalpy and entropy.
		assertArrayEquals(new double[]{c.T[5], c.P[5], c.h[5], c.s[5]}, new double[]{c.T[2], c.P[2], c.h[2], c.s[2]});
	}
}
