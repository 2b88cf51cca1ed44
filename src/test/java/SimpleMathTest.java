/*
 * JUnit tests that build a fresh SimpleMath before each test, drive it by calling its event
 * handlers directly with synthesized AWT events, and then check the text of its labels and fields.
 * The helpers turn a button into an action event, type an answer and submit it, and write
 * fractions that are or are not equal to the current solution. closeWindow disposes sm.SW whenever
 * a test left it set. The last two tests exercise Fraction and linearEquation on their own.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SimpleMathTest {

  SimpleMath sm;

  @Before
  public void start() {
    sm = new SimpleMath();
    sm.init();
  }

  @After
  public void closeWindow() {
    if (sm.SW != null) sm.SW.dispose();
  }

  void press(Button b) {
    sm.actionPerformed(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

  void answer(String text) {
    sm.UserDisplay.setText(text);
    press(sm.CheckSolution);
  }

  /**
   * Scales numerator and denominator by times, then adds plus to the numerator. For 3/2, (-2, 0)
   * gives "-6/-4", an equal value in a different spelling, while (1, 1) gives "4/2", which is
   * never equal because the denominator is nonzero.
   */
  String solutionTyped(long times, long plus) {
    return (sm.LE.Solution.nominator * times + plus) + "/" + sm.LE.Solution.denominator * times;
  }

  @Test
  public void eachLevelGivesAnEquationOfItsFormAndItsSolution() {
    String[] forms = {
      "-?\\d+\\*x = -?\\d+",
      "-?\\d+\\*x [+-] \\d+ = 0",
      "-?\\d+\\*x [+-] \\d+ = -?[1-9]\\d*",
      "-?\\d+\\*x [+-] \\d+ = -?\\d+\\*x [+-] \\d+"};
    for (int i = 0; i < 4; i++) {
      // Selects difficulty item i, and its 20 random draws must all match forms[i].
      sm.itemStateChanged(new ItemEvent(sm.EquationDifficulty, ItemEvent.ITEM_STATE_CHANGED,
          sm.EquationDifficulty.getItem(i), ItemEvent.SELECTED));
      for (int draw = 0; draw < 20; draw++) {
        // Prefilling the answer field lets the check below prove that a new equation clears it.
        sm.UserDisplay.setText("7");
        press(sm.NewEquation);
        linearEquation le = sm.LE;
        assertEquals(le.Equation, sm.NewEqDisplay.getText());
        assertTrue(le.Equation, le.Equation.matches(forms[i]));
        assertEquals("", sm.UserDisplay.getText());
        long n = le.Solution.nominator, den = le.Solution.denominator;
        // Multiplying a*x + b = c*x + d by den gives an integer check, so no rounding is involved.
        // For 4*x = 6 with 3/2, both sides come to 12.
        assertEquals(le.Equation, le.c * n + le.d * den, le.a * n + le.b * den);
      }
    }
  }

  @Test
  public void checkingCountsRightWrongAndEmptyAnswers() {
    answer("3");
    assertEquals("Sorry, no equation!", sm.ProgDisplay.getText());
    press(sm.NewEquation);
    answer(solutionTyped(1, 0));
    // Counted as correct even though the text differs, so answers are compared by value.
    answer(solutionTyped(-2, 0));
    assertEquals("Σωστή απάντηση!!!", sm.ProgDisplay.getText());
    assertEquals("Σωστές απαντήσεις: 2", sm.Correct.getText());
    answer(solutionTyped(1, 1));
    assertEquals("Λάθος απάντηση. Προσπάθησε ξανά!", sm.ProgDisplay.getText());
    assertEquals("Λάθος απαντήσεις: 1", sm.Wrong.getText());
    // Empty or unparseable input only shows a message and leaves both counts unchanged.
    for (String unscored : new String[] {"", "abc", "x/2"}) {
      answer(unscored);
      assertEquals(unscored, "Δεν έχετε γράψει κάτι!", sm.ProgDisplay.getText());
      assertEquals("Σωστές απαντήσεις: 2", sm.Correct.getText());
      assertEquals("Λάθος απαντήσεις: 1", sm.Wrong.getText());
    }
  }

  @Test
  public void workedStepsNeedAnEquationAndKeepOneWindow() {
    press(sm.SolveEq);
    assertEquals("Sorry, no equation!", sm.ProgDisplay.getText());
    assertNull(sm.SW);

    press(sm.NewEquation);
    press(sm.SolveEq);
    SolutionWin first = sm.SW;
    String steps = first.SolText.getText();
    assertTrue(steps, steps.startsWith(sm.LE.Equation));
    assertTrue(steps, steps.endsWith("x = " + sm.LE.Solution.FractionToString()));
    press(sm.SolveEq);
    // A second solve disposes the first window and shows a new one.
    assertFalse(first.isDisplayable());
    assertTrue(sm.SW.isShowing());
    sm.SW.actionPerformed(new ActionEvent(sm.SW.TerminationButton, ActionEvent.ACTION_PERFORMED, "ok"));
    assertFalse(sm.SW.isDisplayable());
  }

  @Test
  public void clearingScoresStartsTheCountsAgain() {
    press(sm.NewEquation);
    answer(solutionTyped(1, 0));
    answer(solutionTyped(1, 1));
    press(sm.ClearScores);
    assertEquals("Σωστές απαντήσεις: 0", sm.Correct.getText());
    assertEquals("Λάθος απαντήσεις: 0", sm.Wrong.getText());
    // The equation survives clearing, so these answers are scored from zero.
    answer(solutionTyped(1, 0));
    answer(solutionTyped(1, 1));
    assertEquals("Σωστές απαντήσεις: 1", sm.Correct.getText());
    assertEquals("Λάθος απαντήσεις: 1", sm.Wrong.getText());
  }

  @Test
  public void fractionReducesAndPutsTheSignOnTheNumerator() {
    // Here 6/-4 reduces to -3/2, and zero is normalised to 0/1.
    Fraction f = new Fraction(6, -4);
    assertEquals(-3, f.nominator);
    assertEquals(2, f.denominator);
    Fraction zero = new Fraction(0, -5);
    assertEquals(0, zero.nominator);
    assertEquals(1, zero.denominator);
  }

  @Test
  public void levelOneShowsTheUnreducedStepOnlyWhenReducingChangesIt() {
    linearEquation le = new linearEquation();
    le.level = 1;
    le.a = 4;
    le.d = 6;
    le.Equation = "4*x = 6";
    // The 6/4 step appears only because reducing it changes it, while 3/2 is already reduced.
    assertEquals("4*x = 6 <=>\nx = 6/4 <=>\nx = 3/2", le.printSolution());
    le.a = 2;
    le.d = 3;
    le.Equation = "2*x = 3";
    assertEquals("2*x = 3 <=>\nx = 3/2", le.printSolution());
  }
}
