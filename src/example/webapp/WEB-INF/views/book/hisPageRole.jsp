<%@ include file="hisPage.jsp" %>
