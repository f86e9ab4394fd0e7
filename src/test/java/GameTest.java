/*
 * Drives Game through its package-private board, buttons and status, fixing each hint with
 * BoardTest.drawHint before a click. doClick runs the listeners at once, so play has finished when
 * the assertions run. The first test checks that only a success passes the turn; the second wins
 * with a single click.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest {

    @Test
    public void playersTakeTurnsAndRefusedClicksKeepTheTurn() {
        Game game = new Game();
        BoardTest.drawHint(game.board, 4, 4, true);
        game.buttons[4][4].doClick();
        assertEquals(1, game.board.getPlayer(4, 4));
        // Player 1's success passed the turn and drew a new hint.
        assertTrue(game.status.getText().startsWith("Player 2: The product"));

        game.buttons[4][4].doClick();
        assertTrue(game.status.getText().startsWith("Player 2: that cell is taken."));
        BoardTest.drawHint(game.board, 5, 5, false);
        game.buttons[5][5].doClick();
        assertTrue(game.status.getText().startsWith("Player 2: that cell's product does not fit."));
        assertEquals(0, game.board.getPlayer(5, 5));
    }

    @Test
    public void joiningTheSidesWins() {
        Game game = new Game();
        for (int y = 0; y < 9; y++) {
            BoardTest.drawHint(game.board, 0, y, true);
            // Placed on the board directly, bypassing play, so the turn stays with player 1 for
            // the final click.
            game.board.acceptMove(0, y, 1);
        }
        BoardTest.drawHint(game.board, 0, 9, true);
        game.buttons[0][9].doClick();
        assertEquals("Player 1 wins!", game.status.getText());
        // Any cell would do: every button is disabled on a win.
        assertFalse(game.buttons[5][5].isEnabled());
    }
}
