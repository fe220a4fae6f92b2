/*
 * Marker type with no methods; Turtle.execute acts only on DrawLineCommand.
 */
package project1.commands;

public interface Command {
}
