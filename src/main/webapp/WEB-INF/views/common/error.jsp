<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<!DOCTYPE html>
<html><head><title>错误</title></head>
<body>
<h1>出错了</h1>
<p>${requestScope['javax.servlet.error.status_code']} ${requestScope['javax.servlet.error.request_uri']}</p>
<p><c:out value="${requestScope['javax.servlet.error.message']}"/></p>
</body></html>
