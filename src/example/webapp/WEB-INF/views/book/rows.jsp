<%@ page pageEncoding="UTF-8" %>
<table>
<c:forEach items="${rows}" var="t">
<tr><td>${t.id}</td><td><c:out value="${t.title}"/></td><td><c:out value="${t.author}"/></td>
<td><a href="/book/${t.id}">查看</a> <a href="/book/edit/${t.id}">修改</a>
<form action="/book/${t.id}" method="post" style="display:inline"><input type="hidden" name="_method" value="delete"><input type="hidden" name="method" value="delete"><button>删除</button></form></td></tr>
</c:forEach>
</table>
