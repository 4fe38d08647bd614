/*
 * Exposes the generic CRUD endpoints for Book under the book path. It adds a login endpoint that
 * puts an author filter into the session for role-limited searches.
 */
package com.elnotia.example;

import com.elnotia.base.controller.GenericCRUDController;
import com.elnotia.base.util.FkConstant;

import java.util.Collections;

import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("book")
public class BookController extends GenericCRUDController<Book,Long> {
	
	/**
	 * 代替应用的登录:把角色的查询限制放入Session,hisPageRole按它查询
	 */
	@RequestMapping("login")
	public String login(HttpSession session,String author){
		// Each call replaces the whole session filter with a one-entry immutable map. With no
		// author parameter, the stored value is null.
		session.setAttribute(FkConstant.SEARCH_BY_ROLE, Collections.<String,Object>singletonMap("author", author));
		return "redirect:hisPageRole";
	}
}
