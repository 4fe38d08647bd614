<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h1>图书</h1>
<p><a href="/book/new">新增</a> <a href="/${accessPath}/hisPage">查询</a></p>
<c:set var="rows" value="${page.content}"/><%@ include file="rows.jsp" %>
<p>第 ${page.number + 1} / ${page.totalPages} 页
<c:if test="${page.hasNext()}"><a href="/${accessPath}?page=${page.number + 2}&size=${page.size}">下一页</a></c:if></p>
