/*
 * Tests ServoControl by pointing the servo5.dir property at a fresh temporary folder, calling its
 * setters, and reading back the plain-text files they write there.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;

public class ServoControlTest {
	@Rule public TemporaryFolder tmp=new TemporaryFolder();

	@Before public void setdir() {
		// Runs before each test, so every test writes into its own empty folder.
		System.setProperty("servo5.dir",tmp.getRoot().getPath()+"/");
	}

	String get(String... which) throws Exception {
		StringBuffer b=new StringBuffer();
		for(String w:which)
			b.append(Files.readString(new File(tmp.getRoot(),w).toPath()).trim()).append(' ');
		return b.toString().trim();
	}

	@Test public void motor() throws Exception {
		// 300 is out of range and reads back as pwm 255.
		ServoControl.setMotorSpeed(300);
		assertEquals("1 0 255",get("en_a","en_b","pwm"));
		ServoControl.setMotorSpeed(-100);
		assertEquals("0 1 100",get("en_a","en_b","pwm"));
		ServoControl.setMotorBraking(200);
		assertEquals("1 1 200",get("en_a","en_b","pwm"));
	}

	@Test public void steering() throws Exception {
		ServoControl.setSteering(10);
		assertEquals("138",get("servo"));
		// -200 reads back as servo 0, the lower limit.
		ServoControl.setSteering(-200);
		assertEquals("0",get("servo"));
	}

	@Test public void piezo() throws Exception {
		ServoControl.setPiezo(true);
		assertEquals("1",get("piezo"));
		ServoControl.setPiezo(false);
		assertEquals("0",get("piezo"));
	}

	@Test public void unwritable() {
		// This subfolder is never created, so the write fails and only the stderr message is
		// checked.
		System.setProperty("servo5.dir",tmp.getRoot().getPath()+"/none/");
		PrintStream err=System.err;
		ByteArrayOutputStream b=new ByteArrayOutputStream();
		System.setErr(new PrintStream(b,true));
		ServoControl.setSteering(0);
		System.setErr(err);
		assertEquals("Could not set servo to 128",b.toString().trim());
	}

	// the program itself: sweeps, runs, brakes, and leaves the motor idle
	@Test public void servotest() throws Exception {
		ServoTest.main(new String[0]);
		// Afterwards both enables and pwm are 0 and the servo is at 128.
		assertEquals("0 0 0 128",get("en_a","en_b","pwm","servo"));
	}
}
