/*
 * Anything that can report a string tag through getTag.
 */
package app.workflow;

public interface Tagged
{
    public String getTag();
}
