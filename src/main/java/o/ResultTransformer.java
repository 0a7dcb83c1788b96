package o;

public interface ResultTransformer<T> extends Transformer<T, TransformResult> {
}
