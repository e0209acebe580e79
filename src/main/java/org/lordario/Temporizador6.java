/*
 * Counts down from 15 minutes, so the screen starts at 15:00.
 */
package org.lordario;

public class Temporizador6 extends Temporizador {
	@Override
	protected int minutos() {
		return 15;
	}
}
