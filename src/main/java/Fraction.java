/**
 * Holds a rational number in lowest terms with the sign moved to the numerator, so 6/8 and -3/-4
 * both become 3/4 and compare equal field by field.
 */
class Fraction {
  public long nominator;
  public long denominator;
  public double RationalValue;
  
  public Fraction(long num, long den) {
	long common = gcd(Math.abs(num),Math.abs(den));
	nominator = (num*den > 0 ? 1 : -1)*Math.abs(num)/common;
	denominator = Math.abs(den)/common;
	RationalValue = (denominator == 0 ? Double.POSITIVE_INFINITY : nominator/ (double)denominator );
  }
  
  public boolean equal(Fraction other) {
    return (this.nominator == other.nominator && this.denominator == other.denominator);
  }
  
  private long gcd(long a, long b) {
    // a zero argument would never let the subtraction loop finish
    if (a == 0 || b == 0)
      return (a + b == 0) ? 1 : a + b;
    // Euclid by repeated subtraction: gcd(6,8) steps through (6,2), (4,2) and (2,2), then returns
    // 2.
    while (a != b) {
      if (a < b)
        b -= a;
      else if (a > b)
        a -= b;
    }
    return a;
  }
  
  public String FractionToString() {
	if (denominator == 1)
	  return (" "+nominator);
	else
	  return (nominator+"/"+denominator);
  }
}
