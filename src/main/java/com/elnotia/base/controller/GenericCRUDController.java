/*
 * Generic Spring MVC base for entity CRUD pages: a subclass fixes the entity and id types and the
 * view prefix, and every handler delegates to the injected GenericService. Each write comes in two
 * forms: an Ajax one that returns an AjaxBean, and a plain one, selected by a method= request
 * parameter, that returns the common success view. The list and history handlers resolve page
 * sizes through Global and put the page plus accessPath into the model.
 */
package com.elnotia.base.controller;

import com.elnotia.base.bean.AjaxBean;
import com.elnotia.base.common.Global;
import com.elnotia.base.entity.BaseEntity;
import com.elnotia.base.service.GenericService;
import com.elnotia.base.util.FkConstant;
import com.elnotia.base.web.Servlets;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.SessionAttributes;

/**
 * The page model attribute added by list is kept in the session, which is how getCommonPage later
 * receives the last listed page without querying again.
 */
@SessionAttributes("page")
public abstract class GenericCRUDController<T extends BaseEntity<ID>,ID extends Serializable> extends GenericController<T,ID>{
	
	/**
	 * define string
	 */
	protected static final String VIEW_LIST = "list";
	protected static final String VIEW_NEW = "new";
	protected static final String VIEW_EDIT = "edit";
	protected static final String VIEW_DETAIL = "detail";
	protected static final String VIEW_OPER = "oper";
	/**
	 * VIEW_SUCCESS and VIEW_ERROR also serve as the status strings handed to AjaxBean.
	 */
	protected static final String VIEW_SUCCESS = "success";
	protected static final String VIEW_ERROR = "error";
	protected static final String VIEW_HIS = "hisPage";
	protected static final String VIEW_HISROLE = "hisPageRole";
	
	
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
		// A missing or non-positive size falls back to the configured page size; for example,
		// ?page=2 alone calls findAll(2, page.pageSize).
		if(pageSize<=0){
			pageSize = Global.getPageSize();
		}
		Page<T> page = genericService.findAll(pageIndex,pageSize);
		model.addAttribute("page",page);
		model.addAttribute("accessPath", getViewPrefix());
		return viewName(VIEW_LIST);
	}
	
	/**
	 * 新增页面
	 */
	@RequestMapping("new")
	public String _new(ModelMap map,String _method,String _fuc){
		// Any _method sent in is overwritten with post, and _fuc defaults to the create label.
		// edit fills the same keys with put, so one oper view serves both.
		if(_fuc==null || "".equals(_fuc)){
			_fuc="新增";
		}
		_method="post";
		map.put("_method", _method);
		map.put("_fuc", _fuc);
		return viewName(VIEW_OPER);
	}
	
	@RequestMapping(method=RequestMethod.POST)
	@ResponseBody
	public AjaxBean saveAjax(T t){
		// Any exception from the service becomes an error AjaxBean carrying its message instead of
		// an error response.
		try{
			genericService.save(t);
			return AjaxBean.getInstance(VIEW_SUCCESS);
		}catch(Exception ex){
			return AjaxBean.getInstance(VIEW_ERROR,ex.getMessage());
		}
		
	}
	
	/**
	 * Same URL and method as saveAjax; Spring picks this stricter mapping only when method=save is
	 * present, and here exceptions propagate.
	 */
	@RequestMapping(method=RequestMethod.POST,params="method=save")
	public String save(T t){
		genericService.save(t);
		return "common/success";
	}
	
	/**
	 * 删除一个实体对象</br>
	 */
	@RequestMapping(value="/{id}",method=RequestMethod.DELETE)
	@ResponseBody
	public AjaxBean deleteAjax(@PathVariable("id") ID id){
		try{
			genericService.delete(id);
			return AjaxBean.getInstance(VIEW_SUCCESS);
		}catch(Exception ex){
			return AjaxBean.getInstance(VIEW_ERROR,ex.getMessage());
		}
	}
	
	/**
	 * Chosen over deleteAjax only when the request carries method=delete.
	 */
	@RequestMapping(value="/{id}",method=RequestMethod.DELETE,params="method=delete")
	public String delete(@PathVariable("id") ID id){
		genericService.delete(id);
		return "common/success";
	}
	
	/**
	 * 查询实体对象</br>
	 */
	@RequestMapping("{id}")
	public String show(@PathVariable("id") ID id,ModelMap map){
		map.put("t", genericService.findOne(id));
		return viewName(VIEW_DETAIL);
	}
	
	/**
	 * 获取实体对象</br>
	 */
	@RequestMapping("/edit/{id}")
	public String edit(@PathVariable("id") ID id,T t,ModelMap map,String _method,String _fuc){
		// The bound t is discarded, so the form always shows the stored entity.
		t = genericService.findOne(id);
		if(_fuc==null || "".equals(_fuc)){
			_fuc="修改";
		}
		_method="put";
		map.put("_method", _method);
		map.put("_fuc", _fuc);
		map.put("t", t);
		return viewName(VIEW_OPER);
	}
	
	/**
	 * 修改实体对象</br>
	 */
	@RequestMapping(method=RequestMethod.PUT)
	@ResponseBody
	public AjaxBean updateAjax(T t){
		try{
			genericService.update(t);
			return AjaxBean.getInstance(VIEW_SUCCESS);
		}catch(Exception ex){
			return AjaxBean.getInstance(VIEW_ERROR,ex.getMessage());
		}
	}
	
	@RequestMapping(method=RequestMethod.PUT,params="method=put")
	public String update(T t){
		genericService.update(t);
		return "common/success";
	}
	
	@RequestMapping("hisPage")
	public String toHisPage(Model model,HttpServletRequest request) throws ParseException{
		// Here page is zero-based and defaults to 0, while list defaults to 1; pageSize falls back
		// to the configured size. PageRequest needs page >= 0 and size >= 1, and a non-numeric
		// value throws NumberFormatException. For example, page=2&pageSize=15 asks for the third
		// page of 15.
		int page = request.getParameter("page")!=null && !"".equals(request.getParameter("page"))? Integer.parseInt(request.getParameter("page")):0;
		int size = request.getParameter("pageSize")!=null&& !"".equals(request.getParameter("pageSize"))? Integer.parseInt(request.getParameter("pageSize")):Global.getPageSize();
		PageRequest pageRequest = new PageRequest(page, size);
		Map<String, Object> searchParams = Servlets.getParametersStartingWith(request, "search_");
		Page<T> pageList = genericService.findPageBySearch(pageRequest, searchParams);
		model.addAttribute("pageHis", pageList);
		model.addAttribute("_pageSize", size);
		model.addAttribute("_page", page);
		model.addAttribute("_totalPage", pageList.getTotalPages());
		// The search map is also handed back to the view through encodeParameterMapWith, alongside
		// the paging counters.
		model.addAllAttributes(Servlets.encodeParameterMapWith(searchParams, "search_"));
		model.addAttribute("accessPath", getViewPrefix()+"/hisPage");
		return viewName(VIEW_HIS);
	}
	
	@RequestMapping("hisPageRole")
	public String toHisPageRole(Model model,HttpServletRequest request) throws ParseException{
		int page = request.getParameter("page")!=null && !"".equals(request.getParameter("page"))? Integer.parseInt(request.getParameter("page")):0;
		int size = request.getParameter("pageSize")!=null&& !"".equals(request.getParameter("pageSize"))? Integer.parseInt(request.getParameter("pageSize")):Global.getPageSize();
		PageRequest pageRequest = new PageRequest(page, size);
		Map<String, Object> searchParams = Servlets.getParametersStartingWith(request, "search_");
		// Requires a map in the session under FkConstant.SEARCH_BY_ROLE; putAll runs after the
		// request filters, so a role entry replaces a request filter with the same key.
		Map<String, Object> roleParams = (Map<String, Object>)request.getSession().getAttribute(FkConstant.SEARCH_BY_ROLE);
		searchParams.putAll(roleParams);
		Page<T> pageList = genericService.findPageBySearch(pageRequest, searchParams);
		model.addAttribute("pageHis", pageList);
		model.addAttribute("_pageSize", size);
		model.addAttribute("_page", page);
		model.addAttribute("_totalPage", pageList.getTotalPages());
		model.addAllAttributes(Servlets.encodeParameterMapWith(searchParams, "search_"));
		model.addAttribute("filterItct", request.getParameter("filterItct"));
		model.addAttribute("accessPath", getViewPrefix()+"/hisPageRole");
		return viewName(VIEW_HISROLE);
	}
}
