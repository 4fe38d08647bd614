/*
 * Binds Book to the generic paged-listing endpoints under bookPage, so its views resolve under
 * bookPage/.
 */
package com.elnotia.example;

import com.elnotia.base.controller.GenericPageController;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("bookPage")
public class BookPageController extends GenericPageController<Book,Long> {
}
