/*
 * Gives every entity a database-generated id of type ID. As a mapped superclass it has no table of
 * its own.
 */
package com.elnotia.base.entity;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BaseEntity<ID extends Serializable> {
	
	@Id
	@GeneratedValue
	private ID id;
	
	public ID getId() {
		return id;
	}
	
	public void setId(ID id) {
		this.id = id;
	}
}
