package g;

/** The type that the generated members injectors implement; it declares nothing. */
public interface a<T> {}
