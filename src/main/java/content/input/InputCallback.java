/*
 * Empty interface with no methods; ContentCommitHandler implements it.
 */
package content.input;

public interface InputCallback
{
}
