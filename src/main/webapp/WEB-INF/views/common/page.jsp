<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><title>分页</title></head>
<body>
<ul>
<c:forEach items="${page.content}" var="row"><li><c:out value="${row}"/></li></c:forEach>
</ul>
<p>第 ${page.number + 1} / ${page.totalPages} 页,共 ${page.totalElements} 条</p>
</body></html>
