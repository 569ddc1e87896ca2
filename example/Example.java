import com._1c.v8.core.CompatibilityMode;
import com._1c.v8.core.Uuids;
import com.google.common.io.BaseEncoding;

import java.util.UUID;

/**
 * Пример: принимает пары аргументов {@code uuid <UUID>}, {@code bytes <hex>}, {@code term <термин>} и
 * {@code value <значение>} и печатает результат каждой.
 */
public class Example
{
    /**
     * Точка входа.
     * 
     * @param args пары аргументов
     */
    public static void main(String[] args)
    {
        BaseEncoding hex = BaseEncoding.base16().lowerCase();
        for (int i = 0; i + 1 < args.length; i += 2)
        {
            String arg = args[i + 1];
            try
            {
                switch (args[i])
                {
                case "uuid": //$NON-NLS-1$
                    System.out.println(hex.encode(Uuids.toBinary(UUID.fromString(arg))));
                    break;
                case "bytes": //$NON-NLS-1$
                    System.out.println(Uuids.fromBinary(hex.decode(arg)));
                    break;
                case "term": //$NON-NLS-1$
                    System.out.println(describe(CompatibilityMode.fromString(arg)));
                    break;
                case "value": //$NON-NLS-1$
                    System.out.println(describe(CompatibilityMode.valueOf(Integer.parseInt(arg))));
                    break;
                }
            }
            catch (IllegalArgumentException e)
            {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * Описать режим совместимости.
     * 
     * @param mode режим совместимости или {@code null}
     * @return имя константы, термин и значение, или {@code null}
     */
    private static String describe(CompatibilityMode mode)
    {
        return mode == null ? "null" : mode.name() + ' ' + mode.getTerm() + ' ' + mode.getValue(); //$NON-NLS-1$
    }
}
