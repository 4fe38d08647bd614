<%@ include file="../book/hisPage.jsp" %>
