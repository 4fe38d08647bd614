/*
 * Maps sys/error to the common/error view for any HTTP method, without reading the request or the
 * response.
 */
package com.elnotia.base.controller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("sys")
public class ExceptionController {
	
	@RequestMapping("error")
	public String error(HttpServletRequest request,HttpServletResponse response){
		return "common/error";
	}
}
