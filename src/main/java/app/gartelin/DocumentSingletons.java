package app.gartelin;

public abstract class DocumentSingletons {
    public static final N0.a_2 lambda;

    static {
        lambda = new N0.a_2(1342927714, false, DocumentSingletonContent.defaultContent);
    }
}
