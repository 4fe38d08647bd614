<%-- isErrorPage lets the JSP answer the forwards of PUT and DELETE requests --%>
<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" isErrorPage="true" %>
<!DOCTYPE html>
<html><head><title>成功</title></head>
<body><h1>操作成功</h1></body></html>
