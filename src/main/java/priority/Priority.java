package priority;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
