/*
 * Pairs SQL text with a callback that binds its arguments through a StatementBinder.
 */
package app.chips.state;

public interface SqlStatementSpec {
    void bind(StatementBinder statementBinder);

    String getSql();
}
