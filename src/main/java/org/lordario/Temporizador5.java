/*
 * Counts down from 10 minutes, so the screen starts at 10:00.
 */
package org.lordario;

public class Temporizador5 extends Temporizador {
	@Override
	protected int minutos() {
		return 10;
	}
}
