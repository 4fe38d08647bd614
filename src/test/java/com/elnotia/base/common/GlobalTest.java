/*
 * Checks settings read through Global from the shipped configuration, including the empty-string
 * result for a missing key.
 */
package com.elnotia.base.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GlobalTest {

	@Test
	public void readsShippedConfig() {
		assertEquals(10, Global.getPageSize());
		assertEquals(-1, Global.getSize());
		assertEquals(-1, Global.getFixStart());
		assertEquals("", Global.getConfig("no.such.key"));
	}
}
