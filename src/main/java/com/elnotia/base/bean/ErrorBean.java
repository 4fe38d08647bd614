/*
 * Bean type with no fields or methods of its own.
 */
package com.elnotia.base.bean;

public class ErrorBean {
}
