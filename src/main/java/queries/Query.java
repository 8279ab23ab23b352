package queries;

/**
 * What a cell asks for.
 */
public interface Query {
}
