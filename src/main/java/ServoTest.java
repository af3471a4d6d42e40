/**
 * Sweeps steering from -100 to 100 and back to 0, then holds motor speeds 100 and 200, full
 * braking, -100 and -200 for a second each before idling.
 */
public class ServoTest {
	public static void main(String[] args) throws InterruptedException {
		for(int i=-100;i<=100;i++) {
			ServoControl.setSteering(i);
			Thread.sleep(50);
		}
		for(int i=100;i>=0;i--) {
			ServoControl.setSteering(i);
			Thread.sleep(25);
		}
		ServoControl.setMotorSpeed(100);
		Thread.sleep(1000);
		ServoControl.setMotorSpeed(200);
		Thread.sleep(1000);
		ServoControl.setMotorBraking(255);
		Thread.sleep(1000);
		ServoControl.setMotorSpeed(-100);
		Thread.sleep(1000);
		ServoControl.setMotorSpeed(-200);
		Thread.sleep(1000);
		ServoControl.setMotorIdle();
	}
}
