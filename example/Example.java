/*
 * Flattens a small bookstore JSON into path/value pairs and prints them, then maps the same text
 * into one Book per array element and prints each. Book's class annotation picks the elements, and
 * each field annotation names the path that field is read from.
 */
import java.util.List;

import galrovel.github.config.anno.JsonMappingFiled;
import galrovel.github.config.anno.JsonMappingTree;
import galrovel.github.config.bean.JsonDetail;
import galrovel.github.provider.JsonMappingUtils;

/**
 * 示例: 展开一个书店的JSON, 再映射为每本书一个bean
 */
public class Example {

    @JsonMappingTree("$.store.book[*]")
    public static class Book {
        @JsonMappingFiled("author")
        private String author;
        @JsonMappingFiled("price")
        private double price;
        /**
         * This path starts with $, so it is read from the root rather than from each book; every
         * Book should get the same store name.
         */
        @JsonMappingFiled("$.store.name")
        private String store;

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStore(String store) {
            this.store = store;
        }
    }

    public static void main(String[] args) {
        String text = "{\"store\":{\"name\":\"Corner Books\",\"book\":["
                + "{\"author\":\"Nigel Rees\",\"price\":8.95},"
                + "{\"author\":\"Evelyn Waugh\",\"price\":12.99}]}}";
        // Prints five lines in document order, starting with $.store.name = Corner Books and then
        // $.store.book[0].author = Nigel Rees.
        for (JsonDetail detail : JsonMappingUtils.mapping(text)) {
            System.out.println(detail.getKey() + " = " + detail.getValue());
        }
        List<Book> books = JsonMappingUtils.getBean(text, Book.class);
        for (Book book : books) {
            // Reading Book's private fields compiles because Book is nested inside Example.
            System.out.println("Book{author=" + book.author + ", price=" + book.price + ", store=" + book.store + "}");
        }
    }
}
