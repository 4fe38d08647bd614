/*
 * Base for Bag decorators: each Bag operation is forwarded unchanged to the wrapped collection, so
 * a subclass overrides only the calls it wants to alter.
 */
package com.elnotia.base.bean;

import org.apache.commons.collections.Bag;
import org.apache.commons.collections.collection.AbstractCollectionDecorator;

import java.util.Set;

public abstract class AbstractBagDecorator extends AbstractCollectionDecorator implements Bag{
	protected AbstractBagDecorator(){
		super();
	}
	
	protected AbstractBagDecorator(Bag bag){
		super(bag);
	}
	
	/**
	 * The cast assumes the decorated collection is a Bag, which the Bag-taking constructor
	 * ensures.
	 */
	protected Bag getBag(){
		return (Bag)getCollection();
	}

	@Override
	public int getCount(Object object) {
		return getBag().getCount(object);
	}

	@Override
	public boolean add(Object object, int nCopies) {
		return getBag().add(object, nCopies);
	}

	@Override
	public boolean remove(Object object, int nCopies) {
		return getBag().remove(object,nCopies);
	}

	@Override
	public Set uniqueSet() {
		return getBag().uniqueSet();
	}

}
