<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h1>图书查询</h1>
<form action="/${accessPath}">
书名 <input name="search_title" value="<c:out value='${search_title}'/>">
作者 <input name="search_author" value="<c:out value='${search_author}'/>">
页 <input name="page" value="${_page}" size="3"> / ${_totalPage}
<input type="hidden" name="pageSize" value="${_pageSize}"><button>查询</button>
</form>
<c:set var="rows" value="${pageHis.content}"/><%@ include file="rows.jsp" %>
