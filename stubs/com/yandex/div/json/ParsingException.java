// Stand-in for the div-json library's ParsingException (com.yandex.div.json), which no registry
// serves: the app only names the type.
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
}
