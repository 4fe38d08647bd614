/*
 * JPA entity for a book's title and author, with its id inherited from BaseEntity. The example
 * controllers, service and repository all manage this type.
 */
package com.elnotia.example;

import com.elnotia.base.entity.BaseEntity;

import javax.persistence.Entity;

@Entity
public class Book extends BaseEntity<Long> {
	
	private String title;
	
	private String author;
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getAuthor() {
		return author;
	}
	
	public void setAuthor(String author) {
		this.author = author;
	}
	
	@Override
	public String toString() {
		// A book that has not been saved yet shows its id as null here.
		return getId() + " " + title + " / " + author;
	}
}
