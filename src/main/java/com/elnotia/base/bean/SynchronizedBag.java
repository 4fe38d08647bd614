/*
 * Thread-safe Bag view built on SynchronizedCollection: the Bag-specific calls take the same lock
 * object that the inherited collection methods use, so counts and bulk adds cannot interleave with
 * other access through this wrapper. decorate is the public entry point, and the two-argument
 * constructor lets a caller share an outside lock.
 */
package com.elnotia.base.bean;

import org.apache.commons.collections.Bag;
import org.apache.commons.collections.collection.SynchronizedCollection;
import org.apache.commons.collections.set.SynchronizedSet;

import java.util.Set;

public class SynchronizedBag extends SynchronizedCollection implements Bag{
	
	private static final long serialVersionUID = 8084674570753837109L;

	//============装饰一个Bag
	public static Bag decorate(Bag bag){
		return new SynchronizedBag(bag);
	}
	
	protected SynchronizedBag(Bag bag){
		super(bag);
	}
	
	protected SynchronizedBag(Bag bag,Object lock){
		super(bag,lock);
	}
	
	@SuppressWarnings("unchecked")
	protected Bag getBag(){
		return (Bag)collection;
	}
	
	@Override
	public boolean add(Object object, int nCopies) {
		synchronized(lock){
			return getBag().add(object, nCopies);
		}
	}

	@Override
	public boolean remove(Object object, int nCopies) {
		synchronized(lock){
			return getBag().remove(object, nCopies);
		}
	}

	@Override
	public Set uniqueSet() {
		synchronized(lock){
			@SuppressWarnings("unchecked")
			Set<?> set = getBag().uniqueSet();
			// The unique set is wrapped with the same lock, so its operations are serialized with
			// the bag's own.
			return new SynchronizedBagSet(set,lock);
		}
	}

	@Override
	public int getCount(Object object) {
		synchronized(lock){
			return getBag().getCount(object);
		}
	}
	
	class SynchronizedBagSet extends SynchronizedSet{
		
		@SuppressWarnings("unchecked")
		SynchronizedBagSet(Set s,Object lock){
			super(s,lock);
		}
	}
}
