/*
 * Base for BidiMap decorators: the map half comes from AbstractMapDecorator, and the reverse
 * lookups are forwarded unchanged to the wrapped BidiMap.
 */
package com.elnotia.base.common;

import org.apache.commons.collections.BidiMap;
import org.apache.commons.collections.MapIterator;
import org.apache.commons.collections.map.AbstractMapDecorator;

public abstract class AbstractBidiMapDecorator extends AbstractMapDecorator implements BidiMap{

	protected AbstractBidiMapDecorator(BidiMap bm) {
		super(bm);
	}
	
	protected BidiMap getBidiMap(){
		return (BidiMap)map;
	}

	@Override
	public MapIterator mapIterator(){
		return this.getBidiMap().mapIterator();
	}
	
	@Override
	public Object getKey(Object value) {
		return getBidiMap().getKey(value);
	}

	@Override
	public Object removeValue(Object value) {
		return getBidiMap().removeValue(value);
	}

	@Override
	public BidiMap inverseBidiMap() {
		// Returns the wrapped map's own inverse, so behaviour added by a subclass does not carry
		// over to it.
		return getBidiMap().inverseBidiMap();
	}

}
