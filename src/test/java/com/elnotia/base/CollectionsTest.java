/*
 * Unit tests for Commons Collections decorators and a predicate. They cover a synchronized Bag,
 * pass-through Bag and BidiMap decorators checked against the wrapped instance, and a predicate
 * that accepts each value only once.
 */
package com.elnotia.base;

import static org.junit.Assert.*;

import com.elnotia.base.bean.AbstractBagDecorator;
import com.elnotia.base.bean.SynchronizedBag;
import com.elnotia.base.common.AbstractBidiMapDecorator;
import com.elnotia.base.controller.UniquePredicate;

import org.apache.commons.collections.Bag;
import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.MapIterator;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.bag.HashBag;
import org.apache.commons.collections.bidimap.DualHashBidiMap;
import org.junit.Test;

public class CollectionsTest {

	@Test
	public void synchronizedBag() {
		Bag bag = SynchronizedBag.decorate(new HashBag());
		bag.add("a", 3);
		bag.add("b");
		// Removing 2 of the 3 copies of "a" leaves a count of 1. The size is then 1 + 1 for "b" =
		// 2, and both values remain as distinct entries.
		bag.remove("a", 2);
		assertEquals(1, bag.getCount("a"));
		assertEquals(2, bag.size());
		assertEquals(2, bag.uniqueSet().size());
		assertTrue(bag.uniqueSet().contains("b"));
	}

	@Test
	public void bagDecoratorHandsOn() {
		Bag inner = new HashBag();
		// An empty anonymous subclass makes the abstract decorator instantiable, and the asserts
		// show that every call reaches the wrapped bag.
		Bag bag = new AbstractBagDecorator(inner) {};
		bag.add("a", 2);
		bag.remove("a", 1);
		bag.add("b", 1);
		assertEquals(1, inner.getCount("a"));
		assertEquals(1, bag.getCount("b"));
		assertEquals(inner.uniqueSet(), bag.uniqueSet());
	}

	@Test
	public void bidiMapDecoratorHandsOn() {
		BidiMap inner = new DualHashBidiMap();
		BidiMap map = new AbstractBidiMapDecorator(inner) {};
		map.put("k", "v");
		map.put("x", "y");
		assertEquals("k", map.getKey("v"));
		// The inverse map swaps keys and values, so looking up "k" among its values returns "v".
		assertEquals("v", map.inverseBidiMap().getKey("k"));
		MapIterator it = map.mapIterator();
		int seen = 0;
		while (it.hasNext()) {
			// next() returns each key and getValue() its value, and both are checked against the
			// wrapped map.
			assertEquals(inner.get(it.next()), it.getValue());
			seen++;
		}
		assertEquals(2, seen);
		// removeValue returns the key it removed, and the removal shows up in the wrapped map too.
		assertEquals("x", map.removeValue("y"));
		assertFalse(inner.containsKey("x"));
	}

	@Test
	public void uniquePredicate() {
		Predicate unique = UniquePredicate.getInstance();
		assertTrue(unique.evaluate("a"));
		// The predicate remembers values it has already seen, so a repeated "a" fails while a new
		// "b" passes.
		assertFalse(unique.evaluate("a"));
		assertTrue(unique.evaluate("b"));
	}
}
