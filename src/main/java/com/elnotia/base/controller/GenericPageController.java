/*
 * Read-only variant of the generic controller: a subclass fixes the entity and id types, and the
 * handlers only list pages through the injected GenericService. They do so either plainly with
 * findAll or filtered by search_ parameters with findPageBySearch, and page sizes fall back to the
 * page size configured in Global.
 */
package com.elnotia.base.controller;

import com.elnotia.base.common.Global;
import com.elnotia.base.entity.BaseEntity;
import com.elnotia.base.service.GenericService;
import com.elnotia.base.web.Servlets;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.SessionAttributes;

/**
 * Keeps the page attribute set by list in the session, so getCommonPage renders it without a new
 * query.
 */
@SessionAttributes("page")
public abstract class GenericPageController<T extends BaseEntity<ID>,ID extends Serializable> extends GenericController<T,ID>{
	
	/**
	 * define string
	 */
	protected static final String VIEW_LIST = "list";
	protected static final String VIEW_HIS = "hisPage";
	
	protected GenericService<T,ID> genericService;
	
	@Autowired
	public void setGenericService(GenericService<T,ID> genericService){
		this.genericService = genericService;
	}
	
	/**
	 * 通用转发分页页面
	 */
	@RequestMapping("page")
	public String getCommonPage(@ModelAttribute("page") Page<T> page){
		return "common/page";
	}
	
	/**
	 * 分页查询</br>
	 */
	@RequestMapping(method=RequestMethod.GET)
	public String list(Model model,
			@RequestParam(value = "page", defaultValue = "1") int pageIndex,
			@RequestParam(value = "size", defaultValue = "0") int pageSize){
		// A non-positive size, including the default 0, uses page.pageSize; pageIndex defaults to
		// 1 and is passed to findAll as it is.
		if(pageSize<=0){
			pageSize = Global.getPageSize();
		}
		Page<T> page = genericService.findAll(pageIndex,pageSize);
		model.addAttribute("page",page);
		model.addAttribute("accessPath", getViewPrefix());
		return viewName(VIEW_LIST);
	}
	
	@RequestMapping("hisPage")
	public String toHisPage(Model model,HttpServletRequest request) throws ParseException{
		// Here page defaults to 0 and feeds a zero-based PageRequest, which needs page >= 0 and
		// size >= 1; for example, page=1&pageSize=10 requests rows 10 through 19. Non-numeric
		// values throw NumberFormatException.
		int page = request.getParameter("page")!=null && !"".equals(request.getParameter("page"))? Integer.parseInt(request.getParameter("page")):0;
		int size = request.getParameter("pageSize")!=null&& !"".equals(request.getParameter("pageSize"))? Integer.parseInt(request.getParameter("pageSize")):Global.getPageSize();
		PageRequest pageRequest = new PageRequest(page, size);
		Map<String, Object> searchParams = Servlets.getParametersStartingWith(request, "search_");
		Page<T> pageList = genericService.findPageBySearch(pageRequest, searchParams);
		model.addAttribute("pageHis", pageList);
		model.addAttribute("_pageSize", size);
		model.addAttribute("_page", page);
		// _page and _pageSize echo the values actually used, including the fallback size.
		model.addAttribute("_totalPage", pageList.getTotalPages());
		model.addAllAttributes(Servlets.encodeParameterMapWith(searchParams, "search_"));
		model.addAttribute("accessPath", getViewPrefix()+"/hisPage");
		return viewName(VIEW_HIS);
	}
}
