/*
 * Servlet context listener whose startup reads the ErrorBean map kept in the servlet context, or
 * starts an empty one, then prepares an ErrorBean and a calendar that is cleared and set to a
 * fixed date; shutdown does nothing. main prints the whole days elapsed since that date, followed
 * by both instants.
 */
package com.elnotia.base.controller;

import com.elnotia.base.bean.ErrorBean;
import com.elnotia.base.util.FkConstant;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class SecurityListener implements ServletContextListener{
	
	@SuppressWarnings("unchecked")
	@Override
	public void contextInitialized(ServletContextEvent sce) {
		ServletContext servletContext = sce.getServletContext();
		Map<String,ErrorBean> errorMap = servletContext.getAttribute(FkConstant.SECURITY_WEB_APPLICATION_BEAN)!=null?
				(Map<String,ErrorBean>)servletContext.getAttribute(FkConstant.SECURITY_WEB_APPLICATION_BEAN):
					new HashMap<String,ErrorBean>();
		ErrorBean errorBean = new ErrorBean();
		
		Calendar endCalendar = Calendar.getInstance();//获取到的取得当前日期或时间 为默认值
		endCalendar.clear();
		endCalendar.set(2015, 1, 8);
	}
	
	@Override
	public void contextDestroyed(ServletContextEvent sce) {
		
	}
	
	public static void main(String[] args){
	Calendar aCalendar = Calendar.getInstance();
	Calendar nowCalendar = Calendar.getInstance();
	aCalendar.clear();
	aCalendar.set(2015, 1, 8);
	long time1 = aCalendar.getTimeInMillis();
	long time2 = nowCalendar.getTimeInMillis();
	long diffTime = time2 - time1;
	long diffsecond = diffTime/1000;
	long diffminute = diffTime/(1000*60);
	long diffhour = diffTime/(1000*3600);
	// Integer division truncates toward zero: a day is 1000*3600*24 = 86,400,000 ms, which fits in
	// an int, so 1.9 elapsed days print as 1.
	long diffday = diffTime/(1000*3600*24);
	System.out.println(diffday);
	System.out.println(aCalendar.getTime().toLocaleString());
	System.out.println(nowCalendar.getTime().toLocaleString());
	}
}
