<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<h1>图书 ${t.id}</h1>
<p>书名: <c:out value="${t.title}"/></p>
<p>作者: <c:out value="${t.author}"/></p>
<p><a href="/book/edit/${t.id}">修改</a> <a href="/book">列表</a></p>
