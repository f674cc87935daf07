// Stands in for the date utilities library module (the app only declares fields of this type).
package b4a.example;

public class dateutils {
}
