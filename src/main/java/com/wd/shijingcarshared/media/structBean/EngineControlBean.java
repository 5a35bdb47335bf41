/*
 * Plain Java holder for eight DAC integers and two arrays of eight IO flags.
 */
package com.wd.shijingcarshared.media.structBean;

public class EngineControlBean {

	public int[] dac = new int[8];
	public boolean[] io1 = new boolean[8];
	public boolean[] io2 = new boolean[8];
}
