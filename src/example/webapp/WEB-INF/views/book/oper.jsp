<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h1>${_fuc}</h1>
<form action="/book" method="post">
<input type="hidden" name="_method" value="${_method}">
<input type="hidden" name="method" value="${_method == 'put' ? 'put' : 'save'}">
<input type="hidden" name="id" value="${t.id}">
书名 <input name="title" value="<c:out value='${t.title}'/>">
作者 <input name="author" value="<c:out value='${t.author}'/>">
<button>保存</button>
</form>
