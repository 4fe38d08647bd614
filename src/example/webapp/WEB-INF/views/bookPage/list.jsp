<%@ include file="../book/list.jsp" %>
