/*
 * Drives a motor, steering servo and piezo by writing one clamped integer per call to named files
 * under the servo5.dir directory.
 */
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public abstract class ServoControl {
	// *** MOTOR *** -255..0..255
	public static void setMotorSpeed(int speed) {
		// Negative speed swaps en_a and en_b and writes its magnitude, so -200 gives en_a 0, en_b
		// 1, pwm 200.
		if(speed<0) {
			setone("en_a",0);
			setone("en_b",1);
			speed=-speed;
		} else {
			setone("en_a",1);
			setone("en_b",0);
		}
		setone("pwm",speed);
	}
	public static void setMotorBraking(int intensity) {
		setone("en_a",1);
		setone("en_b",1);
		setone("pwm",intensity);
	}
	public static void setMotorIdle() {
		setone("en_a",0);
		setone("en_b",0);
		setone("pwm",0);
	}
	public static void setSteering(int direction) {
		// Centres on 128: -100 writes 28, 100 writes 228, and inputs beyond -128..127 get clamped.
		setone("servo",direction+128);
	}
	public static void setPiezo(boolean is_on) {
		setone("piezo",is_on?1:0);
	}
	
	private static void setone(String which,int val) {
		if(val<0) val=0;
		if(val>255) val=255;
		try {
			PrintWriter w=
				new PrintWriter(new FileWriter(System.getProperty("servo5.dir","/proc/driver/servo5/")+which));
			try {
				w.println(val);
			} finally {
				w.close();
			}
		} catch(IOException e) {
			System.err.println(
				"Could not set "+which+" to "+val);
		}
	}
}
