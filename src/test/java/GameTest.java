import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GameTest {

    // Hints are random: draw them on the game's board until cell (x, y) is allowed, or not.
    private static void drawHint(Game game, int x, int y, boolean allowed) {
        while (game.board.validMove(x, y) != allowed) {
            game.board.generateNextHint();
        }
    }

    @Test
    public void playersTakeTurnsAndRefusedClicksKeepTheTurn() {
        Game game = new Game();
        drawHint(game, 4, 4, true);
        game.buttons[4][4].doClick();
        assertEquals(1, game.board.getPlayer(4, 4));
        assertTrue(game.status.getText().startsWith("Player 2: The product"));

        game.buttons[4][4].doClick();
        assertTrue(game.status.getText().startsWith("Player 2: that cell is taken."));
        drawHint(game, 5, 5, false);
        game.buttons[5][5].doClick();
        assertTrue(game.status.getText().startsWith("Player 2: that cell's product does not fit."));
        assertEquals(0, game.board.getPlayer(5, 5));
    }

    @Test
    public void joiningTheSidesWins() {
        Game game = new Game();
        for (int y = 0; y < 9; y++) {
            drawHint(game, 0, y, true);
            game.board.acceptMove(0, y, 1);
        }
        drawHint(game, 0, 9, true);
        game.buttons[0][9].doClick();
        assertEquals("Player 1 wins!", game.status.getText());
        assertFalse(game.buttons[5][5].isEnabled());
    }
}
